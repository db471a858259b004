/*
 * Supplies the body of a composable column in one of two shapes, chosen by kind. Kind 0 draws an
 * event log: one row per entry, with its time, a status marker inferred from keywords in its text,
 * and the message. Any other kind draws a scrollable pairing screen: a devices illustration, a
 * title and explanation, a content box, and scan and paste actions. The two constructors put
 * different types into the shared first and second slots, and invoke casts them back according to
 * kind. Every layout node follows the same steps: build its policy, read the key hash and locals,
 * materialize the modifier, start a reusable node, create or reuse it, set its properties, emit
 * its children, then end it with end(true).
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PairingScreenContent
        implements ColumnContent {
    /**
     * 0 selects the event log. Every other value reaches the pairing branch in invoke.
     */
    public final byte kind;
    public final AppColors config;
    /**
     * Holds a JournalGroup for kind 0 and the scan Action for kind 1.
     */
    public final Object first;
    /**
     * Holds the SimpleDateFormat for kind 0 and the paste Action for kind 1.
     */
    public final Object second;

    public PairingScreenContent(JournalGroup log, SimpleDateFormat format, AppColors config) {
        kind = 0;
        first = log;
        second = format;
        this.config = config;
    }

    public PairingScreenContent(AppColors config, Action onScan, Action onPaste) {
        kind = 1;
        this.config = config;
        first = onScan;
        second = onPaste;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawFlags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        AppColors config = this.config;
        switch (kind) {
            case 0: {
                // Event log: one row per entry with time, status marker and message
                JournalGroup log = (JournalGroup) first;
                DateFormat format = (SimpleDateFormat) second;
                Composer composer = (Composer) rawComposer;
                int flags = (Integer) rawFlags;
                // When the composer declines, skipToGroupEnd below leaves the previously emitted
                // content in place.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier columnModifier = Paddings.symmetricPaddingWithDefaults(6.0F, 1);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    // The key hash, locals and materialized modifier are captured before the node
                    // is started, then written into it by the setters that follow.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext context = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    // While inserting, a fresh node is created from the factory. Otherwise the
                    // existing node at this position is reused. Either way, the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(UiNodeSetters.setLocalMap, composer, context);
                    Updater.set(UiNodeSetters.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyKeyHash(composer, UiNodeSetters.applyHash);
                    Updater.set(UiNodeSetters.setModifier, composer, materialized);
                    // This group wraps the whole entry loop. It is closed by end(false) after the
                    // loop, before end(true) closes the column node.
                    composer.startReplaceGroup(1136009790);
                    // Each entry emits one row node, which is closed by end(true) at the bottom of
                    // the loop body.
                    for (LineEntry entry : (List<LineEntry>) log.entries) {
                        UiModifier rowModifier = Paddings.paddingSymmetric(16.0F, 12.0F);
                        VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
                        // A row with 12 spacing between children, vertically centred: time, status
                        // marker, message.
                        RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext rowContext = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory rowFactory = UiNodeSetters.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy);
                        Updater.set(UiNodeSetters.setLocalMap, composer, rowContext);
                        Updater.set(UiNodeSetters.setCompositeKeyHash, composer, Integer.valueOf(rowKeyHash));
                        Updater.applyKeyHash(composer, UiNodeSetters.applyHash);
                        Updater.set(UiNodeSetters.setModifier, composer, rowMaterialized);
                        // Date treats the timestamp as milliseconds since the epoch, and the
                        // shared formatter renders it.
                        String time = format.format(new Date(entry.timestamp));
                        TextStyleSpec timeStyle = TextStyles.CAPTION;
                        long timeColor = config.textSecondary;
                        Texts.text(time, new SizeModifier(0.0F, 0.0F, 10), timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 0, 131064);
                        String text = entry.text;
                        List defaults = SharedLists.DEFAULT;
                        // Classify the entry by keywords in its message
                        EventCardType status;
                        if (StringPrefixes.startsWith(text, "Connect\u00e9", false)) {
                            status = EventCardType.CONNECTED;
                        } else if (!StringPrefixes.startsWith(text, "Recherche", false) && !StringSearch.contains(text, "nouvel essai")) {
                            // The word list is rebuilt for every entry. The first matching word
                            // sets PROBLEM and stops the scan.
                            List problemWords = Lists.listOf(new String[]{"injoignable", "refus\u00e9", "perdu", "Autorise",
                                    "\u00c9chec", "impossible"});
                            status = EventCardType.INFO;
                            for (Object word : problemWords) {
                                if (StringSearch.contains(text, (String) word)) {
                                    status = EventCardType.PROBLEM;
                                    break;
                                }
                            }
                        } else {
                            status = EventCardType.SEARCHING;
                        }
                        // Cases are selected by ordinal, so each case stands for a position in
                        // EventCardType's declaration order. Reordering that enum changes which
                        // marker a status gets. Each marker sits in its own replace group, closed
                        // with end(false).
                        switch (status.ordinal()) {
                            case 0: {
                                composer.startReplaceGroup(594767374);
                                ConnectionScreens.Divider(config.success, false, 0.0F, composer, 0, 6);
                                composer.end(false);
                                break;
                            }
                            case 1: {
                                composer.startReplaceGroup(594769757);
                                ConnectionScreens.Divider(config.divider, true, 0.0F, composer, 48, 4);
                                composer.end(false);
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(594772589);
                                // Draws an 8-size square, clipped to 2-radius rounded corners and
                                // filled with infoColor.
                                Boxes.box(Backgrounds.background(Clips.clip(SizeModifiers.size(8.0F), ShapeFactory.roundedCorner(2.0F)), config.infoColor, BasicShapes.RECTANGLE), composer, 0);
                                composer.end(false);
                                break;
                            }
                            case 3: {
                                composer.startReplaceGroup(594776753);
                                ConnectionScreens.Divider(config.accent, false, 0.0F, composer, 0, 6);
                                composer.end(false);
                                break;
                            }
                            // Any other ordinal closes its group, then calls Errors.noWhenBranch.
                            // If that returns, invoke returns null without closing the row or
                            // column.
                            default: {
                                composer.startReplaceGroup(594764821);
                                composer.end(false);
                                Errors.noWhenBranch();
                                return null;
                            }
                        }

                        String message = entry.text;
                        TextStyleSpec messageBase = TextStyles.ITEM_BODY;
                        // The message style starts from ITEM_BODY, but its size is derived from
                        // BODY's font size. Units.check validates that size before its value is
                        // read.
                        long fontSize = TextStyles.BODY.spanStyle.fontSize;
                        Units.check(fontSize);
                        // Message text slightly smaller than the body style
                        TextStyleSpec messageStyle = TextStyleSpec.copy(messageBase, Units.pack(0xff00000000L & fontSize, UnitValues.getValue(fontSize) * 0.93F), null, null, 0L, 0L, null,
                                16777213);
                        Texts.text(message, null, config.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                        // Closes this entry's row node.
                        composer.end(true);
                    }

                    // end(false) closes the loop group, and end(true) then closes the column node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Pairing screen: devices illustration, explanation and the two pairing actions
                Action onScan = (Action) first;
                Action onPaste = (Action) second;
                ConstraintsScope constraintsScope = (ConstraintsScope) scope;
                Composer composer = (Composer) rawComposer;
                int flags = (Integer) rawFlags;
                HorizontalAlignment start = Alignments.START;
                // When neither bit 2 nor bit 4 is already set, the composer is asked whether
                // constraintsScope changed. The answer is recorded as 4 or 2 before the execute
                // check.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(constraintsScope) ? 4 : 2;
                }

                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The scroll object is remembered across recompositions and drives
                    // verticalScroll on the screen modifier.
                    PairingViewModel viewModel = Scrolling.rememberScroll(composer);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier bound = Scrolling.verticalScroll(base, viewModel);
                    UnitConverter density = constraintsScope.density;
                    long constraints = constraintsScope.constraints;
                    // With a bounded height, the minimum height is the maximum height converted by
                    // density.toDp, so the column is at least as tall as the viewport. Otherwise
                    // it is unbounded. Padding of 20, 12, 20 and 28 is applied after that.
                    UiModifier screenModifier = Paddings.padding(SizeModifiers.minHeight(bound, ConstraintValues.hasBoundedHeight(constraints) ? density.toDp(ConstraintValues.maxHeight(constraints)) : Float.POSITIVE_INFINITY), 20.0F, 12.0F,
                            20.0F, 28.0F);
                    // spaceBetween keeps the header column at the top and the actions column at
                    // the bottom whenever the viewport is taller than the content.
                    ColumnLayoutPolicy screenPolicy = ColumnPolicies.columnPolicy(Arrangements.spaceBetween, start, composer, 6);
                    int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext screenContext = composer.currentLocals();
                    UiModifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The setters are held in locals and reused for the nested header,
                    // illustration, devices and dots nodes.
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, screenPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    Updater.set(setLocalMap, composer, screenContext);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, Integer.valueOf(screenKeyHash));
                    KeyHashApplier applyHash = UiNodeSetters.applyHash;
                    Updater.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    Updater.set(setModifier, composer, screenMaterialized);
                    // The header column stacks the app title, the illustration column and the
                    // content box, with 24 spacing between them.
                    ColumnLayoutPolicy headerPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(24.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext headerContext = composer.currentLocals();
                    UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer, headerPolicy);
                    Updater.set(setLocalMap, composer, headerContext);
                    Updater.set(setKeyHash, composer, Integer.valueOf(headerKeyHash));
                    Updater.applyKeyHash(composer, applyHash);
                    Updater.set(setModifier, composer, headerMaterialized);
                    ConnectionScreens.AppTitle(null, composer, 0, 1);
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                    HorizontalAlignment centered = Alignments.centerHorizontalAlign;
                    // Full width with children centred horizontally. It holds the devices row and
                    // the two texts.
                    ColumnLayoutPolicy illustrationPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), centered, composer, 54);
                    int illustrationKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext illustrationContext = composer.currentLocals();
                    UiModifier illustrationMaterialized = ModifierMaterializer.materialize(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer, illustrationPolicy);
                    Updater.set(setLocalMap, composer, illustrationContext);
                    Updater.set(setKeyHash, composer, Integer.valueOf(illustrationKeyHash));
                    Updater.applyKeyHash(composer, applyHash);
                    Updater.set(setModifier, composer, illustrationMaterialized);
                    VerticalAlignment centerVertical = Alignments.CENTER_VERTICALLY;
                    // The devices row holds the phone icon, the dots row and the computer icon,
                    // spaced 10 apart.
                    RowLayoutPolicy devicesPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), centerVertical, composer, 54);
                    int devicesKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext devicesContext = composer.currentLocals();
                    UiModifier devicesMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer, devicesPolicy);
                    Updater.set(setLocalMap, composer, devicesContext);
                    Updater.set(setKeyHash, composer, Integer.valueOf(devicesKeyHash));
                    Updater.applyKeyHash(composer, applyHash);
                    Updater.set(setModifier, composer, devicesMaterialized);
                    ConnectionScreens.IconText(IconSet.phone, config.accentContainer, config.accent, 64.0F, 20.0F, 30.0F, composer, 224256, 0);
                    RowLayoutPolicy dotsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(5.0F, new SpacingAlignment((byte) 0)), Alignments.TOP, composer, 6);
                    int dotsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext dotsContext = composer.currentLocals();
                    UiModifier dotsMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer, dotsPolicy);
                    Updater.set(setLocalMap, composer, dotsContext);
                    Updater.set(setKeyHash, composer, Integer.valueOf(dotsKeyHash));
                    Updater.applyKeyHash(composer, applyHash);
                    Updater.set(setModifier, composer, dotsMaterialized);
                    // This group wraps the dot loop and is closed by end(false) right after it.
                    composer.startReplaceGroup(678239210);
                    // Dotted link between the two devices
                    for (int dot = 0; dot < 6; dot++) {
                        ConnectionScreens.Divider(config.divider, false, 3.0F, composer, 384, 2);
                    }

                    composer.end(false);
                    // Closes the dots row. The computer icon is then added to the devices row,
                    // which the following end(true) closes.
                    composer.end(true);
                    ConnectionScreens.IconText(IconSet.computer, config.accentContainer, config.accent, 64.0F, 20.0F, 32.0F, composer, 224256, 0);
                    composer.end(true);
                    TextStyleSpec titleStyle = TextStyles.HEADLINE;
                    long titleColor = config.textPrimary;
                    UiModifier titleModifier = Paddings.paddingWithDefaults(base, 0.0F, 8.0F, 13);
                    // The semantics block is created only when its slot is still EMPTY. It is then
                    // stored, so later recompositions reuse the same instance.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == CompositionSlots.EMPTY) {
                        semanticsBlock = new SemanticsLambda((byte) 16);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Texts.text("Relie ton ordinateur", SemanticsModifiers.semantics(titleModifier, (ValueCallback) semanticsBlock), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            6, 0, 131064);
                    TextStyleSpec bodyStyle = TextStyles.BODY;
                    Texts.text("Copie d\'un côté, colle de l\'autre. Tout passe par ton Wi-Fi, chiffré de bout en bout.",
                            null, config.textSecondary, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
                    // Closes the illustration column. The content box then becomes the header
                    // column's last child.
                    composer.end(true);
                    ConnectionScreens.ContentBox(Paddings.symmetricPaddingWithDefaults(0.0F, 1), ComposableLambdas.rememberLambda(-1701005423, new ThemedContent(config, (byte) 1), composer), composer, 54, 0);
                    // Closes the header column, before the actions column is started as the
                    // screen's second child.
                    composer.end(true);
                    UiModifier actionsModifier = Paddings.paddingWithDefaults(base, 0.0F, 24.0F, 13);
                    ColumnLayoutPolicy actionsPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
                    int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext actionsContext = composer.currentLocals();
                    UiModifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
                    NodeFactory actionsFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(actionsFactory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, actionsPolicy);
                    Updater.set(UiNodeSetters.setLocalMap, composer, actionsContext);
                    Updater.set(UiNodeSetters.setCompositeKeyHash, composer, Integer.valueOf(actionsKeyHash));
                    Updater.applyKeyHash(composer, UiNodeSetters.applyHash);
                    Updater.set(UiNodeSetters.setModifier, composer, actionsMaterialized);
                    // The scan and paste actions are handed straight to the buttons and are not
                    // invoked here.
                    ConnectionScreens.OptionButton("Scanner le QR code", IconSet.scan, onScan, false, composer, 6, 8);
                    ConnectionScreens.TextButton("Coller le code d\'association", IconSet.clipboard, onPaste, 0.0F, composer, 6, 8);
                    // Closes the actions column, then the screen column, in reverse order of
                    // opening.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
