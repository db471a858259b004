package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Composable body shared by two screens; kind picks which one invoke renders. Kind 0 keeps an
 * EventLog and a SimpleDateFormat in first and second, kind 1 the scan and paste callbacks. The
 * casts in invoke rely on that pairing, so a constructor and its branch must change together.
 */
public final class PairingScreenContent
        implements TriFunction {
    public final byte kind;
    public final Palette config;
    public final Object first;
    public final Object second;

    public PairingScreenContent(EventLog log, SimpleDateFormat format, Palette config) {
        kind = 0;
        first = log;
        second = format;
        this.config = config;
    }

    public PairingScreenContent(Palette config, Initializer onScan, Initializer onPaste) {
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
        Palette config = this.config;
        switch (kind) {
            case 0: {
                // Event log: one row per entry with time, status marker and message
                EventLog log = (EventLog) first;
                DateFormat format = (SimpleDateFormat) second;
                Composer composer = (Composer) rawComposer;
                int flags = (Integer) rawFlags;
                // If the composer reports nothing to execute, the whole group is skipped and the
                // previous output kept. Otherwise every node and group opened below must be closed
                // before returning.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Density columnModifier = Paddings.padding(6.0F, 1);
                    ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.startAlign, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext context = composer.currentContext();
                    Density materialized = ComposedModifiers.materialize(composer, columnModifier);
                    NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
                    // Create the column node on first insertion, otherwise reuse the existing one.
                    // The setters that follow run in both cases and before any child is emitted.
                    composer.startReusableNode();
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
                    // The replace group wraps the loop so a changing number of entries stays
                    // contained. The end(false) after the loop closes it.
                    composer.startReplaceGroup(1136009790);
                    for (LineEntry entry : (List<LineEntry>) log.entries) {
                        Density rowModifier = Paddings.paddingSymmetric(16.0F, 12.0F);
                        VerticalAlignment rowAlignment = Alignments.centerVerticalAlign;
                        RowPolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext rowContext = composer.currentContext();
                        Density rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                        NodeConstructor rowFactory = UiNodeSetters.nodeFactory;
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
                        // The supplied format decides how the timestamp is shown, including its
                        // pattern and time zone.
                        String time = format.format(new Date(entry.timestamp));
                        TextStyle timeStyle = Typography.caption;
                        long timeColor = config.mutedTextColor;
                        Texts.text(time, new SizeModifier(0.0F, 0.0F, 10), timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 0, 131064);
                        String text = entry.text;
                        List defaults = SharedLists.DEFAULT;
                        // Classify the entry by keywords in its message
                        EventCardType status;
                        // Order matters: text starting with "Connecté" is CONNECTED even if it
                        // holds a problem word, and searching text wins over problem words. For
                        // example, "Échec, nouvel essai" is SEARCHING, not PROBLEM.
                        if (StringPrefixes.startsWith(text, "Connect\u00e9", false)) {
                            status = EventCardType.CONNECTED;
                        } else if (!StringPrefixes.startsWith(text, "Recherche", false) && !StringSearch.contains(text, "nouvel essai")) {
                            // One match is enough to mark PROBLEM; text matching none of these
                            // falls back to INFO. The list is rebuilt for every entry.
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
                        // The cases follow the ordinals of EventCardType, so reordering its
                        // constants changes which marker each status gets. Each marker has its own
                        // replace group key, so a change of status replaces the marker instead of
                        // reusing it.
                        switch (status.ordinal()) {
                            case 0: {
                                composer.startReplaceGroup(594767374);
                                ConnectionScreens.Divider(config.successColor, false, 0.0F, composer, 0, 6);
                                composer.end(false);
                                break;
                            }
                            case 1: {
                                composer.startReplaceGroup(594769757);
                                ConnectionScreens.Divider(config.dividerColor, true, 0.0F, composer, 48, 4);
                                composer.end(false);
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(594772589);
                                Boxes.box(Backgrounds.background(Clipping.clip(Sizes.size(8.0F), Shapes.roundedCorner(2.0F)), config.infoColor, RectangleShapes.RECTANGLE), composer, 0);
                                composer.end(false);
                                break;
                            }
                            case 3: {
                                composer.startReplaceGroup(594776753);
                                ConnectionScreens.Divider(config.accentColor, false, 0.0F, composer, 0, 6);
                                composer.end(false);
                                break;
                            }
                            // Reached only if EventCardType gains a constant with no case here;
                            // the group is still closed before leaving.
                            default: {
                                composer.startReplaceGroup(594764821);
                                composer.end(false);
                                Branches.unreachable();
                                return null;
                            }
                        }

                        String message = entry.text;
                        TextStyle messageBase = Typography.bodySmall;
                        long fontSize = Typography.body.spanStyle.fontSize;
                        TextUnits.checkArithmetic(fontSize);
                        // Message text slightly smaller than the body style
                        TextStyle messageStyle = TextStyle.copy(messageBase, TextUnits.pack(0xff00000000L & fontSize, TextUnitValues.value(fontSize) * 0.93F), null, null, 0L, 0L, null,
                                16777213);
                        Texts.text(message, null, config.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                        // Closes this entry's row node.
                        composer.end(true);
                    }

                    // First closes the entries replace group, then the column node opened before
                    // it.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Pairing screen: devices illustration, explanation and the two pairing actions
                Initializer onScan = (Initializer) first;
                Initializer onPaste = (Initializer) second;
                ConstraintsScope constraintsScope = (ConstraintsScope) scope;
                Composer composer = (Composer) rawComposer;
                int flags = (Integer) rawFlags;
                HorizontalAlignment start = Alignments.startAlign;
                // When the caller left the scope bits unset, they are derived here: 4 if
                // constraintsScope changed, 2 if not. The skip test below reads the result.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(constraintsScope) ? 4 : 2;
                }

                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The view model is remembered by the composer, so it outlives recomposition;
                    // bindTo ties it to the screen modifier.
                    PairingViewModel viewModel = PairingViewModels.remember(composer);
                    BaseModifier base = BaseModifier.INSTANCE;
                    Density bound = PairingViewModels.bindTo(base, viewModel);
                    UnitConverter density = constraintsScope.density;
                    long constraints = constraintsScope.constraints;
                    // The minimum height is the bounded max height in dp, or infinity when
                    // unbounded. The column thus spans the viewport and spaceBetween pushes the
                    // actions down.
                    Density screenModifier = Paddings.paddingSides(Sizes.minHeight(bound, ConstraintValues.hasBoundedHeight(constraints) ? density.toDp(ConstraintValues.maxHeight(constraints)) : Float.POSITIVE_INFINITY), 20.0F, 12.0F,
                            20.0F, 28.0F);
                    ColumnPolicy screenPolicy = Columns.columnPolicy(Arrangements.spaceBetween, start, composer, 6);
                    int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext screenContext = composer.currentContext();
                    Density screenMaterialized = ComposedModifiers.materialize(composer, screenModifier);
                    NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // These setters are read once and reused for every nested node below.
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, screenPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    Updater.set(setLocalMap, composer, screenContext);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, Integer.valueOf(screenKeyHash));
                    HashSetter applyHash = UiNodeSetters.applyHash;
                    Updater.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    Updater.set(setModifier, composer, screenMaterialized);
                    // The header column sits inside the screen column; the end(true) after the
                    // content box closes it.
                    ColumnPolicy headerPolicy = Columns.columnPolicy(new SpacedArrangement(24.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext headerContext = composer.currentContext();
                    Density headerMaterialized = ComposedModifiers.materialize(composer, base);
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
                    Density fullWidth = Sizes.fillWidth(base, 1.0F);
                    HorizontalAlignment centered = Alignments.centerHorizontalAlign;
                    ColumnPolicy illustrationPolicy = Columns.columnPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), centered, composer, 54);
                    int illustrationKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext illustrationContext = composer.currentContext();
                    Density illustrationMaterialized = ComposedModifiers.materialize(composer, fullWidth);
                    // The illustration column spans the full width and centers its children.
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
                    VerticalAlignment centerVertical = Alignments.centerVerticalAlign;
                    RowPolicy devicesPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), centerVertical, composer, 54);
                    int devicesKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext devicesContext = composer.currentContext();
                    Density devicesMaterialized = ComposedModifiers.materialize(composer, base);
                    // The devices row holds the phone icon, the dots row and the computer icon, in
                    // that order.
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
                    ConnectionScreens.IconText(IconSet.phone, config.accentBackgroundColor, config.accentColor, 64.0F, 20.0F, 30.0F, composer, 224256, 0);
                    RowPolicy dotsPolicy = Rows.rowPolicy(new SpacedArrangement(5.0F, new SpacingAlignment((byte) 0)), Alignments.topAlign, composer, 6);
                    int dotsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext dotsContext = composer.currentContext();
                    Density dotsMaterialized = ComposedModifiers.materialize(composer, base);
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
                    // The fixed six-dot loop sits in its own replace group, which closes before
                    // the dots row.
                    composer.startReplaceGroup(678239210);
                    // Dotted link between the two devices
                    for (int dot = 0; dot < 6; dot++) {
                        ConnectionScreens.Divider(config.dividerColor, false, 3.0F, composer, 384, 2);
                    }

                    // Closes the dot group, then the dots row, so the computer icon lands in the
                    // devices row.
                    composer.end(false);
                    composer.end(true);
                    ConnectionScreens.IconText(IconSet.computer, config.accentBackgroundColor, config.accentColor, 64.0F, 20.0F, 32.0F, composer, 224256, 0);
                    // Closes the devices row; title and body text go into the illustration column.
                    composer.end(true);
                    TextStyle titleStyle = Typography.title;
                    long titleColor = config.textColor;
                    Density titleModifier = Paddings.paddingPartial(base, 0.0F, 8.0F, 13);
                    // The semantics block is created on first composition and stored, so later
                    // recompositions pass the same instance.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == Sentinels.EMPTY) {
                        semanticsBlock = new ActionLambda((byte) 16);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Texts.text("Relie ton ordinateur", Semantics.semantics(titleModifier, (SemanticsBlock) semanticsBlock), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            6, 0, 131064);
                    TextStyle bodyStyle = Typography.body;
                    Texts.text("Copie d\'un côté, colle de l\'autre. Tout passe par ton Wi-Fi, chiffré de bout en bout.",
                            null, config.mutedTextColor, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
                    // Closes the illustration column; the content box is the last child of the
                    // header column.
                    composer.end(true);
                    ConnectionScreens.ContentBox(Paddings.padding(0.0F, 1), ComposableLambdas.rememberLambda(-1701005423, new ThemedContent(config, (byte) 1), composer), composer, 54, 0);
                    // Closes the header column.
                    composer.end(true);
                    // The actions column follows the header; with spaceBetween on the screen
                    // column it sits at the bottom.
                    Density actionsModifier = Paddings.paddingPartial(base, 0.0F, 24.0F, 13);
                    ColumnPolicy actionsPolicy = Columns.columnPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
                    int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext actionsContext = composer.currentContext();
                    Density actionsMaterialized = ComposedModifiers.materialize(composer, actionsModifier);
                    NodeConstructor actionsFactory = UiNodeSetters.nodeFactory;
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
                    // onScan and onPaste, the kind-1 constructor arguments, go straight to the two
                    // buttons.
                    ConnectionScreens.OptionButton("Scanner le QR code", IconSet.scan, onScan, false, composer, 6, 8);
                    ConnectionScreens.TextButton("Coller le code d\'association", IconSet.clipboard, onPaste, 0.0F, composer, 6, 8);
                    composer.end(true);
                    // Closes the actions column, then the screen column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
