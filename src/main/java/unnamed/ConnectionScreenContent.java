package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * kind comes from the constructor used: 0 is the connection log, 1 is a computer row, 2 is the
 * disconnected card. primary, secondary and tertiary change type with kind, so the casts in f
 * depend on the constructor.
 */
public final class ConnectionScreenContent implements mz {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final cw0 style;

    public ConnectionScreenContent(cw0 style, String primary, String secondary, sh0 tertiary) {
        this.kind = 1;
        this.style = style;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ConnectionScreenContent(wy primary, cw0 style, ArrayList secondary, SimpleDateFormat tertiary) {
        this.kind = 0;
        this.primary = primary;
        this.style = style;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ConnectionScreenContent(m20 secondary, cw0 style, wy primary, wy tertiary) {
        this.kind = 2;
        this.secondary = secondary;
        this.style = style;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ty1 empty = fk.a;
        pf0 companion = pf0.a;
        jc1 unit = jc1.a;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        cw0 style = this.style;
        Object secondary = this.secondary;

        switch (kind) {
            case 0: {
                // Connection log: header, empty-state box, then one card per entry
                wy onBack = (wy) primary;
                ArrayList entries = (ArrayList) secondary;
                SimpleDateFormat timeFormat = (SimpleDateFormat) tertiary;
                yh yhScope = (yh) scope;
                b00 composer = (b00) composerArg;
                int changedFlags = (Integer) changedArg;

                yhScope.getClass();
                // When the flags show nothing changed, the body is skipped through composer.R().
                // Otherwise every node is emitted again.
                if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ConnectionScreens.LabelledAction("Journal de connexion", onBack, composer, 6);
                    z91 bodyStyle = hw0.h;
                    k91.b("Les derniers \u00e9v\u00e9nements de connexion, pour comprendre une coupure. Rien ne quitte le t\u00e9l\u00e9phone.",
                            null, style.g, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);

                    if (entries.isEmpty()) {
                        // Each branch opens a group with its own key and closes it with p(false),
                        // so the composer can tell which branch ran.
                        composer.W(-380717971);
                        ConnectionScreens.ContentBox(null, hw1.b(-115227592, new wy0(style, (byte) 0), composer), composer, 48, 1);
                        composer.p(false);
                    } else {
                        composer.W(-380575743);
                        composer.p(false);
                    }

                    int size = entries.size();
                    // Each entry gives a column with an uppercase label followed by a card. An
                    // empty list gives only the empty-state box above.
                    for (int index = 0; index < size; index++) {
                        d80 item = (d80) entries.get(index);
                        xh alignment = vh.a(new e8(10.0F, new b8((byte) 0)), zg.r, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        bp0 compositionContext = composer.l();
                        sf0 modifier = nw1.c(composer, companion);
                        yj.c.getClass();
                        vk content = xj.b;
                        composer.Y();
                        // S is true while nodes are first inserted, so the node is created.
                        // Otherwise the existing node is reused. The same pattern repeats for each
                        // node below.
                        if (composer.S) {
                            composer.k(content);
                        } else {
                            composer.i0();
                        }
                        // The measure policy, context, hash and modifier are set on the node
                        // before its children are emitted.
                        vj1.h(xj.e, composer, alignment);
                        vj1.h(xj.d, composer, compositionContext);
                        Integer boxedHash = hash;
                        vj1.h(xj.f, composer, boxedHash);
                        vj1.g(composer, xj.g);
                        vj1.h(xj.c, composer, modifier);
                        ConnectionScreens.UppercaseLabel(item.a, composer, 0);
                        ConnectionScreens.ContentBox(null, hw1.b(-387188639, new PairingScreenContent(item, timeFormat, style), composer), composer, 48, 1);
                        // Closes the node opened by Y(), once per entry.
                        composer.p(true);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                String label = (String) primary;
                String value = (String) secondary;
                sh0 onClick = (sh0) tertiary;
                yh yhScope = (yh) scope;
                b00 composer = (b00) composerArg;
                int changedFlags = (Integer) changedArg;

                yhScope.getClass();
                // Builds a row with an icon, a weighted text column and a trailing button.
                if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    sf0 padding = il1.e(16.0F, 14.0F);
                    hb alignment = zg.q;
                    zw0 alignScope = yw0.a(new e8(12.0F, new b8((byte) 0)), alignment, composer, 54);
                    int hash = Long.hashCode(composer.T);
                    bp0 compositionContext = composer.l();
                    sf0 modifier = nw1.c(composer, padding);
                    yj.c.getClass();
                    vk content = xj.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(content);
                    } else {
                        composer.i0();
                    }
                    vj1.h(xj.e, composer, alignScope);
                    vj1.h(xj.d, composer, compositionContext);
                    Integer boxedHash = hash;
                    vj1.h(xj.f, composer, boxedHash);
                    vj1.g(composer, xj.g);
                    vj1.h(xj.c, composer, modifier);
                    ConnectionScreens.IconText(IconSet.computer, style.l, style.g, 0.0F, 0.0F, 0.0F, composer, 0, 56);
                    ha0 rowModifier = new ha0(1.0F, true);
                    xh rowScope = vh.a(new e8(2.0F, new b8((byte) 0)), zg.r, composer, 6);
                    int hash2 = Long.hashCode(composer.T);
                    bp0 compositionContext2 = composer.l();
                    sf0 modifier2 = nw1.c(composer, rowModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(content);
                    } else {
                        composer.i0();
                    }
                    vj1.h(xj.e, composer, rowScope);
                    vj1.h(xj.d, composer, compositionContext2);
                    Integer boxedHash2 = hash2;
                    vj1.h(xj.f, composer, boxedHash2);
                    vj1.g(composer, xj.g);
                    vj1.h(xj.c, composer, modifier2);
                    z91 titleStyle = hw0.f;
                    // The title is limited to one line; the value below it has no limit.
                    k91.b(label, null, style.f, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    z91 bodyStyle = hw0.h;
                    k91.b(value, null, style.g, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.p(true);
                    // The click wrapper is stored in the slot on first composition and reused
                    // after that.
                    Object cachedOnClick = composer.L();
                    if (cachedOnClick == empty) {
                        cachedOnClick = new qd0(onClick, (byte) 6);
                        composer.f0(cachedOnClick);
                    }
                    // The button's content comes from the wy0 built with variant 2.
                    rv1.c((wy) cachedOnClick, null, false, null, null, null, hw1.b(-1496508652, new wy0(style, (byte) 2), composer), composer, 805306374);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                m20 info = (m20) secondary;
                wy onReconnect = (wy) primary;
                wy onForget = (wy) tertiary;
                yh yhScope = (yh) scope;
                b00 composer = (b00) composerArg;
                int changedFlags = (Integer) changedArg;

                yhScope.getClass();
                if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Builds an outer column padded by 20, holding the icon and the
                    // name-and-status row, the hint text and the optional buttons.
                    sf0 padded = il1.d(companion, 20.0F);
                    e8 spacing = new e8(16.0F, new b8((byte) 0));
                    gb vertical = zg.r;
                    xh row = vh.a(spacing, vertical, composer, 6);
                    int hash3 = Long.hashCode(composer.T);
                    bp0 compositionContext3 = composer.l();
                    sf0 modifier4 = nw1.c(composer, padded);
                    yj.c.getClass();
                    vk content = xj.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(content);
                    } else {
                        composer.i0();
                    }
                    vj1.h(xj.e, composer, row);
                    vj1.h(xj.d, composer, compositionContext3);
                    Integer boxedHash3 = hash3;
                    vj1.h(xj.f, composer, boxedHash3);
                    vj1.g(composer, xj.g);
                    vj1.h(xj.c, composer, modifier4);
                    hb alignToCenter = zg.q;
                    zw0 sizeScope = yw0.a(new e8(12.0F, new b8((byte) 0)), alignToCenter, composer, 54);
                    int hash4 = Long.hashCode(composer.T);
                    bp0 compositionContext4 = composer.l();
                    sf0 modifier5 = nw1.c(composer, companion);
                    composer.Y();
                    if (composer.S) {
                        composer.k(content);
                    } else {
                        composer.i0();
                    }
                    vj1.h(xj.e, composer, sizeScope);
                    vj1.h(xj.d, composer, compositionContext4);
                    Integer boxedHash4 = hash4;
                    vj1.h(xj.f, composer, boxedHash4);
                    vj1.g(composer, xj.g);
                    vj1.h(xj.c, composer, modifier5);
                    ConnectionScreens.IconText(IconSet.wifiOff, style.l, style.g, 44.0F, 22.0F, 22.0F, composer, 224256, 0);
                    xh scopeInstance = vh.a(new e8(2.0F, new b8((byte) 0)), vertical, composer, 6);
                    int hash5 = Long.hashCode(composer.T);
                    bp0 compositionContext5 = composer.l();
                    sf0 modifier6 = nw1.c(composer, companion);
                    composer.Y();
                    if (composer.S) {
                        composer.k(content);
                    } else {
                        composer.i0();
                    }
                    vj1.h(xj.e, composer, scopeInstance);
                    vj1.h(xj.d, composer, compositionContext5);
                    Integer boxedHash5 = hash5;
                    vj1.h(xj.f, composer, boxedHash5);
                    vj1.g(composer, xj.g);
                    vj1.h(xj.c, composer, modifier6);
                    String computerName = info.a;
                    boolean forgotten = info.d;
                    // Allow line breaks after hyphens in the computer name
                    String formattedValue = k61.f(computerName, "-", "-\u200B");
                    z91 labelStyle = hw0.e;
                    long titleColor = style.f;

                    // The semantics lambda is stored in the slot once, so recomposition does not
                    // build it again.
                    Object res = composer.L();
                    if (res == empty) {
                        res = new iy0((byte) 21);
                        composer.f0(res);
                    }

                    k91.b(formattedValue, j11.a(companion, (hz) res), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    String statusText = info.b;
                    z91 bodyStyle2 = hw0.h;
                    k91.b(statusText, null, style.g, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0, 131066);
                    // Closes the text column, then the icon row.
                    composer.p(true);
                    composer.p(true);

                    String formatted;
                    // forgotten picks which hint is shown and whether the pair-again button
                    // appears.
                    if (forgotten) {
                        formatted = "Sur l'ordinateur, l'association a été oubliée. Associe-les à nouveau avec un nouveau QR code.";
                    } else {
                        formatted = "Vérifie que l'ordinateur est allumé, que Rohy y tourne et que vous êtes sur le même Wi-Fi.";
                    }

                    long hintColor = hw0.g.a.b;
                    co.a(hintColor);
                    // The hint style copies bodyStyle2, with one colour value taken from hw0.g
                    // scaled by 0.93.
                    z91 bodyStyle3 = z91.a(bodyStyle2, co.f(0xff00000000L & hintColor, ba1.c(hintColor) * 0.93F), null, null, 0L, 0L, null, 16777213);
                    k91.b(formatted, null, style.g, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle3, composer, 0, 0, 131066);
                    // The reconnect button appears only when info.c is true. Both branches close
                    // their group with p(false).
                    if (info.c) {
                        composer.W(317761287);
                        ConnectionScreens.ActionButton("Reconnecter maintenant", IconSet.refresh, onReconnect, 48.0F, composer, 3078, 0);
                    } else {
                        composer.W(1260750836);
                    }
                    composer.p(false);
                    if (forgotten) {
                        composer.W(317765216);
                        ConnectionScreens.ActionButton("Associer à nouveau", IconSet.scan, onForget, 48.0F, composer, 3078, 0);
                    } else {
                        composer.W(1260865908);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
