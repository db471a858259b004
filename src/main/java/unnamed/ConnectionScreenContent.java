/*
 * Composable column content for three connection panels, chosen by the kind each constructor sets:
 * 0 draws a log of past connection events, 1 a row with a computer icon, a label, a value and a
 * text button, and 2 a card for a computer's connection status with a hint and up to two action
 * buttons. The untyped fields primary, secondary and tertiary carry different types per kind, and
 * invoke casts them back to match. Every branch follows one composer protocol: test the changed
 * flags or skip, open each layout node, set its measure policy, locals, key hash and modifier in
 * that order, emit the children, then close the node with end(true).
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ConnectionScreenContent implements ColumnContent {
    /**
     * Selects the invoke branch: each constructor fixes it to 0, 1 or 2, and any value other than
     * 0 or 1 runs the default branch.
     */
    public final byte kind;
    /**
     * Action given to the log header for kind 0, String label for kind 1, and Action for the
     * reconnect button for kind 2.
     */
    public final Object primary;
    /**
     * ArrayList of JournalGroup entries for kind 0, String value text for kind 1, and
     * MessageDisplay for kind 2.
     */
    public final Object secondary;
    /**
     * SimpleDateFormat passed to each log entry for kind 0, StateHolder wrapped by the button's
     * click lambda for kind 1, and Action for the re-pair button for kind 2.
     */
    public final Object tertiary;
    /**
     * Theme colours read by every branch for text, icons and themed content.
     */
    public final AppColors style;

    /**
     * Kind 1: label and value text plus the state the text button acts on.
     */
    public ConnectionScreenContent(AppColors style, String primary, String secondary, StateHolder tertiary) {
        this.kind = 1;
        this.style = style;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 0: header action, log entries and the time format the entries use.
     */
    public ConnectionScreenContent(Action primary, AppColors style, ArrayList secondary, SimpleDateFormat tertiary) {
        this.kind = 0;
        this.primary = primary;
        this.style = style;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 2: the status to show and the actions for the reconnect and re-pair buttons.
     */
    public ConnectionScreenContent(MessageDisplay secondary, AppColors style, Action primary, Action tertiary) {
        this.kind = 2;
        this.secondary = secondary;
        this.style = style;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Arguments arrive as Objects: the column scope, the Composer and the boxed changed flags;
     * each branch casts them for its kind and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // EMPTY is what rememberedValue returns when nothing is stored yet, so branches compare
        // with it to create a value only once.
        EmptySlot empty = CompositionSlots.EMPTY;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        AppColors style = this.style;
        Object secondary = this.secondary;

        switch (kind) {
            case 0: {
                // Connection log: header, empty-state box, then one card per entry
                Action onBack = (Action) primary;
                ArrayList entries = (ArrayList) secondary;
                SimpleDateFormat timeFormat = (SimpleDateFormat) tertiary;
                ColumnScopeRef columnScope = (ColumnScopeRef) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;

                // Null-checks the scope, which is its only use; a null scope throws before
                // anything is emitted.
                columnScope.getClass();
                // When the flags show nothing changed, the body is skipped through composer.skipToGroupEnd().
                // Otherwise every node is emitted again.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The header receives the log title and the back action, followed by a short
                    // note in textSecondary with the body style.
                    ConnectionScreens.LabelledAction("Journal de connexion", onBack, composer, 6);
                    TextStyleSpec bodyStyle = TextStyles.ITEM_BODY;
                    Texts.text("Les derniers \u00e9v\u00e9nements de connexion, pour comprendre une coupure. Rien ne quitte le t\u00e9l\u00e9phone.",
                            null, style.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);

                    if (entries.isEmpty()) {
                        // Each branch opens a group with its own key and closes it with end(false),
                        // so the composer can tell which branch ran.
                        composer.startReplaceGroup(-380717971);
                        // The placeholder box, built from ThemedContent variant 0, is shown only
                        // when there are no entries; the loop below then draws nothing.
                        ConnectionScreens.ContentBox(null, ComposableLambdas.rememberLambda(-115227592, new ThemedContent(style, (byte) 0), composer), composer, 48, 1);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-380575743);
                        composer.end(false);
                    }

                    // The size is read once, so the loop covers the entries present at the start
                    // of this pass.
                    int size = entries.size();
                    for (int index = 0; index < size; index++) {
                        JournalGroup item = (JournalGroup) entries.get(index);
                        // Each entry gets its own column, spacing children 10 apart and aligned to
                        // the start, holding the uppercase label and then a content box.
                        ColumnLayoutPolicy alignment = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
                        // The key hash and locals are read before startReusableNode; Long.hashCode
                        // folds the 64-bit compound key into an int.
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext compositionContext = composer.currentLocals();
                        UiModifier modifier = ModifierMaterializer.materialize(composer, companion);
                        UiNode.COMPANION.getClass();
                        NodeFactory content = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        // inserting is true while nodes are first inserted, so the node is created.
                        // Otherwise the existing node is reused. The same pattern repeats for each
                        // node below.
                        if (composer.inserting) {
                            composer.createNode(content);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, alignment);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext);
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash);
                        NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                        ConnectionScreens.UppercaseLabel(item.label, composer, 0);
                        // Each card's content is a PairingScreenContent built from the entry, the
                        // time format and the style.
                        ConnectionScreens.ContentBox(null, ComposableLambdas.rememberLambda(-387188639, new PairingScreenContent(item, timeFormat, style), composer), composer, 48, 1);
                        // Closes the node opened by startReusableNode(), once per entry.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String label = (String) primary;
                String value = (String) secondary;
                StateHolder onClick = (StateHolder) tertiary;
                ColumnScopeRef columnScope = (ColumnScopeRef) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;

                columnScope.getClass();
                // As in the other branches, flags 16 make shouldExecute get (0, false), 17 gives
                // (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The outer row is padded with 16 and 14, spaces its children 12 apart and
                    // centres them vertically.
                    UiModifier padding = Paddings.paddingSymmetric(16.0F, 14.0F);
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy alignScope = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), alignment, composer, 54);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext compositionContext = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, padding);
                    UiNode.COMPANION.getClass();
                    NodeFactory content = NodeSetters.CONSTRUCTOR;
                    // This row node stays open until the last end(true), so the icon, the text
                    // column and the button are all its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, alignScope);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash);
                    NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    ConnectionScreens.IconText(IconSet.computer, style.neutralContainer, style.textSecondary, 0.0F, 0.0F, 0.0F, composer, 0, 56);
                    // The text column is the only child given a WeightElement, with weight 1 and
                    // fill set.
                    WeightElement rowModifier = new WeightElement(1.0F, true);
                    ColumnLayoutPolicy rowScope = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext compositionContext2 = composer.currentLocals();
                    UiModifier modifier2 = ModifierMaterializer.materialize(composer, rowModifier);
                    // The inner column spaces title and value 2 apart; it closes before the
                    // button, so the button sits beside it in the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowScope);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext2);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash2);
                    NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier2);
                    TextStyleSpec titleStyle = TextStyles.ITEM_TITLE;
                    Texts.text(label, null, style.textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    TextStyleSpec bodyStyle = TextStyles.ITEM_BODY;
                    Texts.text(value, null, style.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.end(true);
                    // The click lambda is created on the first pass and reused afterwards, so it
                    // keeps the StateHolder present on that first pass.
                    Object cachedOnClick = composer.rememberedValue();
                    if (cachedOnClick == empty) {
                        cachedOnClick = new StateToggleLambda(onClick, (byte) 6);
                        composer.updateRememberedValue(cachedOnClick);
                    }
                    // The button's content comes from the ThemedContent built with variant 2.
                    Buttons.textButton((Action) cachedOnClick, null, false, null, null, null, ComposableLambdas.rememberLambda(-1496508652, new ThemedContent(style, (byte) 2), composer), composer, 805306374);
                    // Closes the outer row opened for this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MessageDisplay info = (MessageDisplay) secondary;
                Action onReconnect = (Action) primary;
                Action onForget = (Action) tertiary;
                ColumnScopeRef columnScope = (ColumnScopeRef) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;

                columnScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The card is a column padded 20 on every side with children 16 apart; inside
                    // it a row holds the icon and a text column.
                    UiModifier padded = Paddings.paddingAll(companion, 20.0F);
                    SpacedArrangement spacing = new SpacedArrangement(16.0F, new SpacingAlignment((byte) 0));
                    HorizontalAlignment vertical = Alignments.START;
                    ColumnLayoutPolicy row = ColumnPolicies.columnPolicy(spacing, vertical, composer, 6);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext compositionContext3 = composer.currentLocals();
                    UiModifier modifier4 = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    NodeFactory content = NodeSetters.CONSTRUCTOR;
                    // Three nodes nest here: the card column, the row and the text column; the two
                    // inner ones close together after the status text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, row);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext3);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash3);
                    NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier4);
                    VerticalAlignment alignToCenter = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy sizeScope = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), alignToCenter, composer, 54);
                    int hash4 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext compositionContext4 = composer.currentLocals();
                    UiModifier modifier5 = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, sizeScope);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext4);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash4);
                    NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier5);
                    // The wifiOff icon is drawn at explicit sizes 44, 22 and 22, unlike the kind 1
                    // row, which passes zeros.
                    ConnectionScreens.IconText(IconSet.wifiOff, style.neutralContainer, style.textSecondary, 44.0F, 22.0F, 22.0F, composer, 224256, 0);
                    // The text column reuses the start alignment and spaces name and status 2
                    // apart.
                    ColumnLayoutPolicy scopeInstance = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), vertical, composer, 6);
                    int hash5 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext compositionContext5 = composer.currentLocals();
                    UiModifier modifier6 = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, scopeInstance);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, compositionContext5);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash5);
                    NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier6);
                    String computerName = info.a;
                    boolean forgotten = info.d;
                    // Allow line breaks after hyphens in the computer name
                    String formattedValue = StringHelpers.replace(computerName, "-", "-\u200B");
                    // For example, 'PC-HOME-2' becomes 'PC-', a zero-width space, 'HOME-', another
                    // zero-width space and '2'; the visible text is unchanged.
                    TextStyleSpec labelStyle = TextStyles.HEADLINE;
                    long titleColor = style.textPrimary;

                    // The semantics lambda, SemanticsLambda variant 21, is created once and reused
                    // for the name text.
                    Object res = composer.rememberedValue();
                    if (res == empty) {
                        res = new SemanticsLambda((byte) 21);
                        composer.updateRememberedValue(res);
                    }

                    Texts.text(formattedValue, SemanticsModifiers.semantics(companion, (ValueCallback) res), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    String statusText = info.b;
                    TextStyleSpec bodyStyle2 = TextStyles.ITEM_BODY;
                    Texts.text(statusText, null, style.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0, 131066);
                    // The first end closes the text column and the second closes the icon row; the
                    // card column stays open for the hint and buttons.
                    composer.end(true);
                    composer.end(true);

                    String formatted;
                    // info.d chooses between two hints: one asks to pair again with a new QR code,
                    // the other asks to check that the computer is on and on the same Wi-Fi.
                    if (forgotten) {
                        formatted = "Sur l'ordinateur, l'association a été oubliée. Associe-les à nouveau avec un nouveau QR code.";
                    } else {
                        formatted = "Vérifie que l'ordinateur est allumé, que Rohy y tourne et que vous êtes sur le même Wi-Fi.";
                    }

                    // hintColor holds TextStyles.BODY.spanStyle.fontSize; the mask 0xff00000000L
                    // keeps bits 32 to 39 and getValue reads the number, so a size of 16 is packed
                    // back as 14.88 with those same bits.
                    long hintColor = TextStyles.BODY.spanStyle.fontSize;
                    Units.check(hintColor);
                    // The hint style copies bodyStyle2, with one colour value taken from TextStyles.BODY
                    // scaled by 0.93.
                    TextStyleSpec bodyStyle3 = TextStyleSpec.copy(bodyStyle2, Units.pack(0xff00000000L & hintColor, UnitValues.getValue(hintColor) * 0.93F), null, null, 0L, 0L, null, 16777213);
                    Texts.text(formatted, null, style.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle3, composer, 0, 0, 131066);
                    // The reconnect button appears only when info.c is true. Both branches close
                    // their group with end(false).
                    if (info.c) {
                        composer.startReplaceGroup(317761287);
                        ConnectionScreens.TextButton("Reconnecter maintenant", IconSet.refresh, onReconnect, 48.0F, composer, 3078, 0);
                    } else {
                        composer.startReplaceGroup(1260750836);
                    }
                    composer.end(false);
                    // The re-pair button follows the same info.d flag that picked the hint, so it
                    // appears only with the re-pair hint.
                    if (forgotten) {
                        composer.startReplaceGroup(317765216);
                        ConnectionScreens.TextButton("Associer à nouveau", IconSet.scan, onForget, 48.0F, composer, 3078, 0);
                    } else {
                        composer.startReplaceGroup(1260865908);
                    }
                    composer.end(false);
                    // Closes the card column, the last node this branch opened.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
