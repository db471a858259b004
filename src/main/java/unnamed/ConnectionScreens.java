/*
 * Builds the connection, check-list and settings screens as composable functions that emit a tree
 * of layout nodes through one shared Composer. Each composable opens a restart group and merges
 * the caller's changed bits with its own argument comparisons into a dirty mask. It then either
 * emits its nodes or, when every compared argument reads unchanged and bit 0 is clear, skips to
 * the group end. Screens wrap their content in CenteredContent, cards wrap theirs in ContentBox,
 * and rows reuse IconText, ActionButton and UppercaseLabel. Nodes are always emitted in one order:
 * start a reusable node, create or reuse it, set measure policy, locals, key hash and modifier,
 * emit children, then end(true). hasVisibleParent is a plain tree test on lookahead-root links.
 */
package unnamed;

import app.telbevex.CheckId;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Only static functions live here; being abstract, the class itself cannot be instantiated.
 */
public abstract class ConnectionScreens {
   /**
    * Emits a 48-high full-width row holding the logo, the app name (which takes the spare width
    * through a weight of 1), and then the caller's trailing row content. Bit 0 of defaults marks
    * trailing as omitted, and DefaultSlots.EMPTY_ROW_CONTENT is used in its place.
    */
   public static final void AppTitle(ColumnContent trailing, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1643495116);
      int trailingDefault = defaults & 1;
      int dirty;
      ColumnContent content;
      // The trailing slot sits in bits 1-2 of dirty: 6 when defaulted, 4 or 2 from an instance
      // comparison when the caller left the slot at 0, otherwise the caller's own bits are kept
      // without comparing.
      if (trailingDefault != 0) {
         dirty = changed | 6;
         content = trailing;
      } else if ((changed & 6) == 0) {
         content = trailing;
         dirty = changed | (composer.changedInstance(trailing) ? 4 : 2);
      } else {
         content = trailing;
         dirty = changed;
      }

      // (dirty & 3) != 2 forces the body to run unless bit 0 is clear and the trailing slot reads
      // 2. For example, changed 0 with the same lambda instance gives dirty 2, so the body may be
      // skipped; a new instance gives 4 and it runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // The default is applied only here, inside the running branch, so the restart object at
         // the end receives the substituted empty slot rather than the caller's trailing argument.
         content = trailingDefault != 0 ? DefaultSlots.EMPTY_ROW_CONTENT : content;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         UiModifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
         // The compound key hash for this position is folded to an int and later written onto the
         // node through SET_KEY_HASH.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         // startReusableNode must come first. While the composer is inserting, a new node is built
         // from the factory; otherwise the node already at this position is taken, and the setters
         // below update it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The setters run in a fixed order (measure policy, locals, key hash, modifier), the same
         // order used for every node in this class.
         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // Passing 6 sets bits 1-2, so (changed & 3) inside LoadingIcon reads 2 and the logo may
         // skip when nothing forces it.
         LoadingIcon(composer, 6);
         TextStyleSpec titleStyle = TextStyles.APP_TITLE;
         long titleColor = AppTheme.colors(composer).textPrimary;
         UiModifier titleModifier = Paddings.paddingWithDefaults(modifier, 10.0F, 0.0F, 14).then(new WeightElement(1.0F, true));
         // The semantics callback is made once, on the first pass when the slot still holds EMPTY,
         // and the stored object is reused afterwards.
         Object semantics = composer.rememberedValue();
         if (semantics == CompositionSlots.EMPTY) {
            semantics = new SemanticsLambda((byte) 18);
            composer.updateRememberedValue(semantics);
         }

         Texts.text("Rohy", SemanticsModifiers.semantics(titleModifier, (ValueCallback) semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
         // The trailing slot (bits 1-2) is shifted into the content lambda's second-parameter slot
         // (bits 4-6), and 6 marks the row scope argument as static. For example, an unchanged
         // trailing slot of 2 becomes 16, giving 22.
         Integer contentChanged = 6 | dirty << 3 & 0x70;
         content.invoke(RowScopeRef.INSTANCE, composer, contentChanged);
         // end(true) closes the row node opened above; the logo, text and trailing content are its
         // children.
         composer.end(true);
      } else {
         // When nothing is dirty, the composer jumps past everything this group emitted before.
         composer.skipToGroupEnd();
      }

      // The scope is null when nothing needs to restart this group. Otherwise it receives an
      // object holding content together with the caller's original changed and defaults, not
      // dirty.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SetOptionAction(content, changed, defaults);
      }
   }

   /**
    * Emits a 48-high header row with a back icon button and a title. Only onBack is compared here;
    * title is judged solely by the caller's bits 1-2.
    */
   public static final void LabelledAction(String title, Action onBack, Composer composer, int changed) {
      composer.startRestartGroup(61090487);
      // onBack occupies bits 4-5: 32 if the instance differs from last time, 16 if it is the same.
      int dirty = changed | (composer.changedInstance(onBack) ? 32 : 16);
      // The mask 0x13 reads bit 0 and the low bit of the first two slots, and 18 equals 2 plus 16.
      // For example, a caller passing 2 for title with an unchanged onBack gives 18, so the body
      // may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         UiModifier rowModifier = Paddings.paddingWithDefaults(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F), 0.0F, 0.0F, 11);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // dirty >> 3 & 0xe moves onBack's slot into the icon button's first-parameter slot. For
         // example, 16 >> 3 is 2.
         IconButtons.iconButton(onBack, Paddings.paddingWithDefaults(modifier, 0.0F, 0.0F, 14), false, null, null, DefaultSlots.ICON_BUTTON_CONTENT, composer, dirty >> 3 & 0xe | 0x180030, 60);
         TextStyleSpec titleStyle = TextStyles.HEADER_TITLE;
         long titleColor = AppTheme.colors(composer).textPrimary;
         Object semantics = composer.rememberedValue();
         if (semantics == CompositionSlots.EMPTY) {
            semantics = new SemanticsLambda((byte) 17);
            composer.updateRememberedValue(semantics);
         }

         Texts.text(title, SemanticsModifiers.semantics(modifier, (ValueCallback) semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
         // end(true) closes the row node that holds the icon button and the title.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiLambda((byte) 4, changed, title, onBack);
      }
   }

   /**
    * Wraps content in a full-width column clipped to 20-radius corners, with a surface background
    * and a 1-wide border in the border colour. Bit 0 of defaults replaces modifier with
    * EmptyModifier.
    */
   public static final void ContentBox(UiModifier modifier, ColumnContent content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1774347441);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // modifier is compared by value (changed) rather than by instance, giving 4 or 2 in bits
         // 1-2.
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // content is never compared here, so its bit 4 must come from the caller. Callers in this
      // class pass changed 48 and defaults 1, which gives dirty 48 | 6 = 54, and 54 & 0x13 = 18,
      // so the box may skip.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            modifier = EmptyModifier.INSTANCE;
         }

         RoundedShape shape = ShapeFactory.roundedCorner(20.0F);
         // The clip is applied before the background, so the surface colour fills only the rounded
         // area.
         UiModifier background = Backgrounds.background(Clips.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), shape), AppTheme.colors(composer).surface, BasicShapes.RECTANGLE);
         long borderColor = AppTheme.colors(composer).border;
         SolidBrush borderBrush = new SolidBrush(borderColor);
         // The border uses the same rounded shape, so it follows the clipped corners.
         UiModifier bordered = background.then(new BorderElement(1.0F, borderBrush, shape));
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, bordered);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // 54 marks both lambda parameters (the scope and the composer) as static for the content
         // call.
         Integer contentChanged = 54;
         content.invoke(ColumnScopeRef.INSTANCE, composer, contentChanged);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // On a skip, modifier is still the caller's argument, so a defaulted call restarts with
         // null and defaults still at 1.
         scope.updateBlock = new ContentBoxRestarter(modifier, content, changed, defaults);
      }
   }

   /**
    * Emits one check row: a coloured status icon, the item title, a description unless the status
    * is OK, and an action button chosen by status ordinal.
    */
   public static final void StatusRow(StatusItem item, ValueCallback onAction, Composer composer, int changed) {
      composer.startRestartGroup(1404473715);
      // item is compared by value in bits 1-2 and onAction by instance in bits 4-5; the two
      // results are used again below to decide whether the click handlers must be rebuilt.
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = AppTheme.colors(composer);
         StatusLevel status = item.status;
         // Ordinal 0 takes the success colours and the OK icon, 1 the error colours and the fix
         // icon, and 2 the neutral container and the open icon.
         int ordinal = status.ordinal();
         Trio iconStyle;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  Errors.noWhenBranch();
                  return;
               }

               IconVector icon = AppIcons.STATUS_OPEN;
               long containerColor = colors.neutralContainer;
               ColorValue background = new ColorValue(containerColor);
               long tintColor = colors.textSecondary;
               ColorValue tint = new ColorValue(tintColor);
               iconStyle = new Trio(icon, background, tint);
            } else {
               IconVector icon = AppIcons.STATUS_FIX;
               long containerColor = colors.errorContainer;
               ColorValue background = new ColorValue(containerColor);
               long tintColor = colors.error;
               ColorValue tint = new ColorValue(tintColor);
               iconStyle = new Trio(icon, background, tint);
            }
         } else {
            IconVector icon = AppIcons.STATUS_OK;
            long containerColor = colors.successContainer;
            ColorValue background = new ColorValue(containerColor);
            long tintColor = colors.success;
            ColorValue tint = new ColorValue(tintColor);
            iconStyle = new Trio(icon, background, tint);
         }

         // Only the background and tint are unpacked as longs; the icon stays in the Trio and is
         // read at the IconText call.
         long iconBackground = iconStyle.second.value;
         long iconTint = iconStyle.third.value;
         int isOk;
         // isOk is tested against StatusLevel.OK itself, not against an ordinal, and it decides
         // both the row alignment and whether the description is shown.
         if (status == StatusLevel.OK) {
            isOk = 1;
         } else {
            isOk = 0;
         }

         UiModifier rowModifier = Paddings.paddingAll(EmptyModifier.INSTANCE, 16.0F);
         // An OK row has a single line of text, so it is centred vertically; other rows keep the
         // icon aligned to the top beside the two-line text.
         VerticalAlignment rowAlignment = isOk != 0 ? Alignments.CENTER_VERTICALLY : Alignments.TOP;
         SpacingAlignment rowSpacingAlignment = new SpacingAlignment((byte) 0);
         // Children of the row are spaced 12 apart, with a 16 padding on all sides of the row.
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, rowSpacingAlignment), rowAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, materialized);
         // Sizes 32, 16 and 18 are passed with their slots marked static (0x30000, 0x6000 and
         // 0xc00 inside 224256), so only the icon, background and tint are compared inside
         // IconText.
         IconText(iconStyle.first, iconBackground, iconTint, 32.0F, 16.0F, 18.0F, composer, 224256, 0);
         // The text column takes all the width that the icon and button leave, through a weight of
         // 1.
         WeightElement weight = new WeightElement(1.0F, true);
         SpacingAlignment columnSpacingAlignment = new SpacingAlignment((byte) 0);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(4.0F, columnSpacingAlignment), Alignments.START, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext columnLocals = composer.currentLocals();
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeUpdater.set(setKeyHash, composer, columnKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, columnModifier);
         String title = item.title;
         TextStyleSpec titleStyle = TextStyles.ITEM_TITLE;
         Texts.text(title, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         // Each branch opens a replace group with its own key, so switching between showing and
         // hiding the description keeps the slot structure aligned; the OK branch leaves its group
         // empty.
         if (isOk == 0) {
            composer.startReplaceGroup(1216458741);
            String description = item.description;
            TextStyleSpec bodyStyle = TextStyles.ITEM_BODY;
            Texts.text(description, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         } else {
            composer.startReplaceGroup(1216520245);
         }

         // end(false) closes the replace group and end(true) closes the text column node, in that
         // order.
         composer.end(false);
         composer.end(true);
         // Status ordinal 0 emits no button (an empty replace group), ordinal 1 a filled
         // "Corriger" button, and ordinal 2 an outlined "Ouvrir" button.
         int actionOrdinal = status.ordinal();
         if (actionOrdinal != 0) {
            EmptySlot empty = CompositionSlots.EMPTY;
            if (actionOrdinal != 1) {
               if (actionOrdinal != 2) {
                  composer.startReplaceGroup(1533343126);
                  composer.end(false);
                  Errors.noWhenBranch();
                  return;
               }

               composer.startReplaceGroup(1533347670);
               // An item whose kind is RECENTS_LOCK gets no "Ouvrir" button; its branch opens only
               // an empty replace group.
               if (item.kind != CheckId.RECENTS_LOCK) {
                  composer.startReplaceGroup(1533348848);
                  // The handler is rebuilt when onAction reads changed (bits 4-6 equal 32) or item
                  // reads changed (bits 1-3 equal 4). For example, dirty 0x12 has both unchanged,
                  // so the remembered handler is kept.
                  int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
                  Object handler = composer.rememberedValue();
                  if (invalid != 0 || handler == empty) {
                     handler = new StatusActionHandler(onAction, item, (byte) 1);
                     composer.updateRememberedValue(handler);
                  }

                  // 390 (0x186) marks label and filled as static, and defaults 8 leaves
                  // containerColor to default to null.
                  ActionButton("Ouvrir", (Action) handler, false, null, composer, 390, 8);
               } else {
                  composer.startReplaceGroup(289228811);
               }

               // The first end(false) closes the inner replace group and the second closes the
               // ordinal-2 group.
               composer.end(false);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1533344625);
               int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
               Object handler = composer.rememberedValue();
               if (invalid != 0 || handler == empty) {
                  // The tag byte 0 distinguishes this handler from the "Ouvrir" one, which is
                  // built with byte 1 from the same onAction and item.
                  handler = new StatusActionHandler(onAction, item, (byte) 0);
                  composer.updateRememberedValue(handler);
               }

               // filled true gives the primary-coloured button, so fixing stands out more than
               // opening.
               ActionButton("Corriger", (Action) handler, true, null, composer, 390, 8);
               composer.end(false);
            }
         } else {
            composer.startReplaceGroup(1533351579);
            composer.end(false);
         }

         // end(true) closes the outer row node opened at the top of the body.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiLambda((byte) 7, changed, item, onAction);
      }
   }

   /**
    * Emits a labelled card about the associated computer, plus a confirmation dialog shown while a
    * remembered boolean state is true.
    */
   public static final void ComputerAssociationCard(String computerName, String computerDetails, Action onConfirm, Composer composer, int changed) {
      composer.startRestartGroup(-1236871175);
      // The three slots are computerName (bits 1-2, by value), computerDetails (bits 4-5, by
      // value) and onConfirm (bits 7-8, by instance).
      int dirty = changed | (composer.changed(computerName) ? 4 : 2) | (composer.changed(computerDetails) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
      // 0x93 reads bit 0 and the low bits of the three slots. 146 is 2 + 16 + 128, meaning all
      // three unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors colors = AppTheme.colors(composer);
         Object remembered = composer.rememberedValue();
         EmptySlot empty = CompositionSlots.EMPTY;
         if (remembered == empty) {
            // The dialog state starts false on first composition and keeps its value for as long
            // as this position stays in the composition.
            remembered = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         StateHolder dialogVisible = (StateHolder) remembered;
         // The dialog is emitted only while the state holds true; otherwise an empty replace group
         // with a different key keeps the slots aligned.
         if ((Boolean) dialogVisible.getValue()) {
            composer.startReplaceGroup(-1104544817);
            long dialogColor = colors.surface;
            Object dismiss = composer.rememberedValue();
            // The dismiss lambda is created once, because it captures only the remembered state
            // holder, which never changes identity.
            if (dismiss == empty) {
               dismiss = new StateToggleLambda(dialogVisible, (byte) 5);
               composer.updateRememberedValue(dismiss);
            }

            // The confirm slot lambda receives onConfirm, the state and the colours; the other
            // slot lambdas render using the state, the colours and computerName. The dialog is
            // drawn on the surface colour.
            Dialogs.alertDialog((Action) dismiss, ComposableLambdas.rememberLambda(-1987563834, new MultiLambdaWide(onConfirm, dialogVisible, colors, (byte) 2), composer), null,
                    ComposableLambdas.rememberLambda(274009416, new MultiLambda(dialogVisible, colors, (byte) 5), composer), ComposableLambdas.rememberLambda(-1759384630, new TextLambda(computerName, (byte) 4), composer),
                    DefaultSlots.DIALOG_TITLE, null, dialogColor, 0L, 0L, 0L, null, composer, 1772598);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1103929591);
            composer.end(false);
         }

         // The card column stacks its label above the box with 10 between them.
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // 6 marks the constant label as static, so UppercaseLabel does not compare it.
         UppercaseLabel("Ordinateur associé", composer, 6);
         // The box content receives the colours, both strings and the dialog state holder. changed
         // 48 with defaults 1 gives the box a dirty of 54, which lets it skip.
         ContentBox(null, ComposableLambdas.rememberLambda(29202581, new ConnectionScreenContent(colors, computerName, computerDetails, dialogVisible), composer), composer, 48, 1);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object is given the three arguments and the caller's changed bits.
         scope.updateBlock = new MultiLambdaWide(computerName, computerDetails, onConfirm, changed, (byte) 3);
      }
   }

   /**
    * Emits the active-connection card: the sync icon, a status overline and a headline naming the
    * computer. When lastAction is non-null, it adds a thin divider and a row describing the last
    * action.
    */
   public static final void ConnectedHeader(String computerName, String lastAction, Composer composer, int changed) {
      composer.startRestartGroup(994885467);
      int dirty = changed | (composer.changed(computerName) ? 4 : 2) | (composer.changed(lastAction) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The card is clipped to 24-radius corners before its background is drawn and before the
         // 20 padding is applied, so the padding sits inside the coloured area.
         UiModifier clipped = Clips.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), ShapeFactory.roundedCorner(24.0F));
         long cardColor = AppTheme.ACTIVE_CARD_BACKGROUND;
         Shape rectangle = BasicShapes.RECTANGLE;
         UiModifier cardModifier = Paddings.paddingAll(Backgrounds.background(clipped, cardColor, rectangle), 20.0F);
         SpacedArrangement cardArrangement = new SpacedArrangement(14.0F, new SpacingAlignment((byte) 0));
         HorizontalAlignment start = Alignments.START;
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(cardArrangement, start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, materialized);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         // The icon-and-text row is centred vertically with 12 between the icon and the text
         // column.
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext rowLocals = composer.currentLocals();
         UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         NodeUpdater.set(setKeyHash, composer, rowKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, rowModifier);
         IconVector syncIcon = AppIcons.SYNC;
         long white = ColorValue.WHITE;
         // The icon box is 44 wide with a 22 corner radius and a 22 icon, on white at 14 percent
         // alpha with a white tint.
         IconText(syncIcon, ColorValue.withAlpha(white, 0.14F), white, 44.0F, 22.0F, 22.0F, composer, 224688, 0);
         ColumnLayoutPolicy textPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
         int textKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext textLocals = composer.currentLocals();
         UiModifier textModifier = ModifierMaterializer.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
         NodeUpdater.set(setLocals, composer, textLocals);
         NodeUpdater.set(setKeyHash, composer, textKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, textModifier);
         TextStyleSpec overline = TextStyles.OVERLINE;
         // 6 marks the constant text as static for the text call.
         Texts.text("SYNCHRONISATION ACTIVE", null, AppTheme.ACTIVE_LABEL_COLOR, 0L, 0L, null, 0L, 0, false, 0, 0, overline, composer, 6, 0, 131066);
         // A zero-width space after each hyphen lets the computer name wrap there.
         String connectedText = StringHelpers.replace("Connecté à " + computerName, "-", "-\u200b");
         TextStyleSpec headline = TextStyles.HEADLINE;
         Object semantics = composer.rememberedValue();
         if (semantics == CompositionSlots.EMPTY) {
            semantics = new SemanticsLambda((byte) 19);
            composer.updateRememberedValue(semantics);
         }

         // 384 marks the third text argument, the white colour constant, as static.
         Texts.text(connectedText, SemanticsModifiers.semantics(modifier, (ValueCallback) semantics), white, 0L, 0L, null, 0L, 0, false, 0, 0, headline, composer, 384, 0, 131064);
         // These two ends close the text column and then the icon row, leaving the card column
         // open for the optional last-action part.
         composer.end(true);
         composer.end(true);
         // With a null lastAction, only an empty replace group is emitted, so no divider or action
         // row appears.
         if (lastAction != null) {
            composer.startReplaceGroup(829003678);
            // The divider is a full-width box 1 high, filled with white at 16 percent alpha.
            Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), ColorValue.withAlpha(white, 0.16F), rectangle), composer, 6);
            RowLayoutPolicy actionPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext actionLocals = composer.currentLocals();
            UiModifier actionModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, actionPolicy);
            NodeUpdater.set(setLocals, composer, actionLocals);
            NodeUpdater.set(setKeyHash, composer, actionKeyHash);
            NodeUpdater.applyKeyHash(composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, actionModifier);
            // A case-sensitive prefix match on "Texte envoyé" picks the sent-text icon. Any other
            // text uses the generic last-action icon.
            IconVector actionIcon = StringPrefixes.startsWith(lastAction, "Texte envoyé", false) ? AppIcons.TEXT_SENT : AppIcons.LAST_ACTION;
            long statusColor = AppTheme.ACTIVE_STATUS_COLOR;
            IconViews.icon(actionIcon, null, SizeModifiers.size(16.0F), statusColor, composer, 432, 0);
            // dirty >> 3 & 0xe moves lastAction's slot into the text's first-parameter slot. For
            // example, an unchanged 16 becomes 2.
            Texts.text(lastAction, null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.ITEM_BODY, composer, dirty >> 3 & 0xe, 0, 131066);
            // end(true) closes the action row node and end(false) closes the replace group around
            // the divider and the row.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(829513969);
            composer.end(false);
         }

         // This final end(true) closes the card column opened at the top.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiLambda((byte) 8, changed, computerName, lastAction);
      }
   }

   public static final void SpacerBlock(Composer composer, int changed) {
      composer.startRestartGroup(-1089236499);
      // Any nonzero changed value forces this body to run; only changed 0 may skip it.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Paddings.symmetricPaddingWithDefaults(0.0F, 2), 1.0F), 1.0F), AppTheme.colors(composer).divider, BasicShapes.RECTANGLE), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object carries only changed, because the function takes no arguments.
         scope.updateBlock = new IntRestarter(changed, (byte) 19);
      }
   }

   /**
    * Emits a circular dot of the given colour, outlined with a 1.5-wide ring or filled. Bit 1 of
    * defaults makes outlined false, and bit 2 makes size 8.
    */
   public static final void Divider(long color, boolean outlined, float size, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(903149398);
      // color is always compared, whatever the caller passed in bits 1-2.
      int dirty = (composer.changedLong(color) ? 4 : 2) | changed;
      int outlinedDefault = defaults & 2;
      if (outlinedDefault != 0) {
         // A defaulted argument sets both bits of its slot (0x30 or 0x180), which reads as
         // unchanged in the skip check below.
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(outlined) ? 32 : 16;
      }

      int sizeDefault = defaults & 4;
      if (sizeDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changedFloat(size) ? 256 : 128;
      }

      // 0x93 against 146 requires all three slots to read unchanged. For example, an unchanged
      // colour with both later arguments defaulted gives 2 | 0x30 | 0x180 = 0x1b2, and 0x1b2 &
      // 0x93 = 146.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (outlinedDefault != 0) {
            outlined = false;
         }

         if (sizeDefault != 0) {
            size = 8.0F;
         }

         UiModifier sized = SizeModifiers.size(size);
         RoundedShape circle = ShapeFactory.CIRCLE;
         UiModifier clipped = Clips.clip(sized, circle);
         UiModifier dot;
         // The outlined dot clips to a circle and draws a border of the same circle; the filled
         // dot paints the clipped area instead.
         if (outlined) {
            SolidBrush brush = new SolidBrush(color);
            dot = clipped.then(new BorderElement(1.5F, brush, circle));
         } else {
            dot = Backgrounds.background(clipped, color, BasicShapes.RECTANGLE);
         }

         Boxes.box(dot, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // outlined and size passed here are the substituted defaults when the body ran, so a
         // restart draws the same dot.
         scope.updateBlock = new DotRestarter(color, outlined, size, changed, defaults);
      }
   }

   /**
    * Emits the home screen from state and seven callbacks. The actual layout is built inside a
    * CenteredContent lambda that receives the callbacks, the colours and whether the status is a
    * connected one.
    */
   public static final void ActionGroup(HomeState state, Action onPrimary, Action onSecondary, Action onTertiary, Action onQuaternary, Action onQuinary, Action onSenary, Action onSeptenary, Composer composer, int changed) {
      // The getClass calls throw a NullPointerException on any null callback before any group is
      // opened.
      onPrimary.getClass();
      onSecondary.getClass();
      onTertiary.getClass();
      onQuaternary.getClass();
      onQuinary.getClass();
      onSenary.getClass();
      onSeptenary.getClass();
      composer.startRestartGroup(-1089298353);
      // Eight slots of three bits each: state by value in bits 1-2, then the seven callbacks by
      // instance, each in the slot three bits higher.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onPrimary) ? 32 : 16) | (composer.changedInstance(onSecondary) ? 256 : 128) | (composer.changedInstance(onTertiary) ? 2048 : 1024)
              | (composer.changedInstance(onQuaternary) ? 16384 : 8192) | (composer.changedInstance(onQuinary) ? 131072 : 65536) | (composer.changedInstance(onSenary) ? 1048576 : 524288)
              | (composer.changedInstance(onSeptenary) ? 8388608 : 4194304);
      // 0x492493 reads bit 0 plus the low bit of each of the eight slots, and 4793490 (0x492492)
      // means all eight read unchanged.
      if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
         AppColors colors = AppTheme.colors(composer);
         // active is true only when the status object is a ConnectedDisplay; any other status
         // type, or null, gives false.
         boolean active = state.status instanceof ConnectedDisplay;
         // The callbacks are handed to the content lambda in a different order from the parameter
         // list, so any change here must follow the content class's own constructor order.
         CenteredContent(ComposableLambdas.rememberLambda(-1880852189, new ActionGroupContent(state, onSecondary, onSeptenary, onTertiary, active, onQuaternary, onQuinary, onSenary, colors, onPrimary), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ActionGroupRestarter(state, onPrimary, onSecondary, onTertiary, onQuaternary, onQuinary, onSenary, onSeptenary, changed);
      }
   }

   /**
    * Emits a box of boxSize, clipped to rounded corners of cornerRadius and filled with the
    * background colour, with the icon centred at iconSize in the tint colour. Defaults bits 8, 16
    * and 32 select 40, 12 and 20 for the three sizes.
    */
   public static final void IconText(IconVector icon, long background, long tint, float boxSize, float cornerRadius, float iconSize, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-28119825);
      int dirty;
      // The icon, background and tint are compared only when the caller left their slots at 0;
      // otherwise the caller's bits are kept.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedLong(background) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedLong(tint) ? 256 : 128;
      }

      int boxSizeDefault = defaults & 8;
      if (boxSizeDefault != 0) {
         // A defaulted size fills both bits of its slot, for example 0xc00 for boxSize, which
         // counts as unchanged below.
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changedFloat(boxSize) ? 2048 : 1024;
      }

      int cornerDefault = defaults & 0x10;
      if (cornerDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changedFloat(cornerRadius) ? 16384 : 8192;
      }

      int iconSizeDefault = defaults & 0x20;
      if (iconSizeDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changedFloat(iconSize) ? 131072 : 65536;
      }

      // 0x12493 reads bit 0 and the low bit of six slots, and 74898 (0x12492) means all six read
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // The defaults replace whatever value was passed. For example, callers passing 0.0F sizes
         // with defaults 56 (8 | 16 | 32) end up drawing a 40 box, 12 corners and a 20 icon.
         if (boxSizeDefault != 0) {
            boxSize = 40.0F;
         }

         if (cornerDefault != 0) {
            cornerRadius = 12.0F;
         }

         if (iconSizeDefault != 0) {
            iconSize = 20.0F;
         }

         UiModifier boxModifier = Backgrounds.background(Clips.clip(SizeModifiers.size(boxSize), ShapeFactory.roundedCorner(cornerRadius)), background, BasicShapes.RECTANGLE);
         // The box centres its single child.
         BoxLayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // The icon keeps its own slot, the null description is marked static (0x30), and the tint
         // slot (bits 7-9) is shifted up by 3 into the icon call's fourth-parameter slot (0x1c00).
         IconViews.icon(icon, null, SizeModifiers.size(iconSize), tint, composer, dirty & 0xe | 0x30 | dirty << 3 & 0x1c00, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object receives the substituted sizes when the body ran, with defaults
         // still set, so it recomputes the same values.
         scope.updateBlock = new IconBadgeRestarter(icon, background, tint, boxSize, cornerRadius, iconSize, changed, defaults);
      }
   }

   /**
    * Emits a scrolling screen listing entries with times, passing the entries, the back callback,
    * the colours and one time formatter to the content lambda.
    */
   public static final void TimeList(ArrayList entries, Action onBack, Composer composer, int changed) {
      // A null onBack throws here, before the restart group opens.
      onBack.getClass();
      composer.startRestartGroup(2052299725);
      int dirty = (composer.changed(entries) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = AppTheme.colors(composer);
         Object remembered = composer.rememberedValue();
         if (remembered == CompositionSlots.EMPTY) {
            // The formatter uses the French locale and a 24-hour hours:minutes pattern. For
            // example, 14:05 formats as "14:05". It is built once and then reused from the slot.
            remembered = new SimpleDateFormat("HH:mm", Locale.FRANCE);
            composer.updateRememberedValue(remembered);
         }

         SimpleDateFormat format = (SimpleDateFormat) remembered;
         CenteredContent(ComposableLambdas.rememberLambda(945165473, new ConnectionScreenContent(onBack, colors, entries, format), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object carries entries and onBack with the caller's changed.
         scope.updateBlock = new MultiLambda((byte) 6, changed, entries, onBack);
      }
   }

   /**
    * Emits a card in the error container colour telling the user that local network access was
    * refused, with an "Autoriser" button that calls onAllow.
    */
   public static final void NetworkPermissionPrompt(Action onAllow, Composer composer, int changed) {
      composer.startRestartGroup(779427275);
      int dirty = changed | (composer.changedInstance(onAllow) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         AppColors colors = AppTheme.colors(composer);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The card is clipped to 20-radius corners, filled with the error container colour and
         // padded 16 inside.
         UiModifier cardModifier = Paddings.paddingAll(Backgrounds.background(Clips.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), ShapeFactory.roundedCorner(20.0F)), colors.errorContainer, BasicShapes.RECTANGLE), 16.0F);
         // The row aligns to the top, so the icon stays beside the title when the body text wraps
         // to several lines.
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), Alignments.TOP, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, materialized);
         IconVector deniedIcon = AppIcons.NETWORK_DENIED;
         long errorColor = colors.error;
         // 432 marks the description, modifier and tint arguments as static for the 22-size
         // warning icon.
         IconViews.icon(deniedIcon, null, SizeModifiers.size(22.0F), errorColor, composer, 432, 0);
         // The text column stacks the title, the body and the button box 6 apart.
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext columnLocals = composer.currentLocals();
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeUpdater.set(setKeyHash, composer, columnKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, columnModifier);
         TextStyleSpec titleStyle = TextStyles.ITEM_TITLE;
         Texts.text("Accès au réseau local refusé", null, colors.onErrorContainer, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6,
                 0, 131066);
         TextStyleSpec bodyStyle = TextStyles.ITEM_BODY;
         Texts.text("Sans cette autorisation, Android empêche Rohy de joindre l'ordinateur sur le Wi-Fi.", null,
                 colors.onErrorContainer, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
         // The button sits in its own box, aligned by ACTION_BOX_ALIGNMENT, with a 4 padding from
         // the paddingWithDefaults call.
         UiModifier buttonBoxModifier = Paddings.paddingWithDefaults(modifier, 0.0F, 4.0F, 13);
         BoxLayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.ACTION_BOX_ALIGNMENT, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext boxLocals = composer.currentLocals();
         UiModifier boxModifier = ModifierMaterializer.materialize(composer, buttonBoxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         NodeUpdater.set(setKeyHash, composer, boxKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, boxModifier);
         long buttonColor = colors.error;
         // onAllow's slot (bits 1-2) is shifted into the button's onClick slot (bits 4-6); 0x186
         // marks label and filled as static, while the colour is still compared because defaults
         // is 0.
         ActionButton("Autoriser", onAllow, true, new ColorValue(buttonColor), composer, dirty << 3 & 0x70 | 0x186, 0);
         // The three ends close, in order, the button box, the text column and the card row.
         composer.end(true);
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CallbackRestarter(onAllow, changed, (byte) 1);
      }
   }

   /**
    * Emits the 32-size circular logo: a circle filled with the theme logo background and a white
    * logo icon of the same size.
    */
   public static final void LoadingIcon(Composer composer, int changed) {
      composer.startRestartGroup(1362278507);
      // Only bit 0 and bits 1-2 of changed are read; callers passing 6 let it skip.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         UiModifier logoModifier = Backgrounds.background(Clips.clip(SizeModifiers.size(32.0F), ShapeFactory.CIRCLE), AppTheme.colors(composer).logoBackground, BasicShapes.RECTANGLE);
         BoxLayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, logoModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         IconVector logo = AppIcons.LOGO;
         long white = ColorValue.WHITE;
         // 3120 marks the description, modifier and tint arguments as static for the icon call.
         IconViews.icon(logo, null, SizeModifiers.size(32.0F), white, composer, 3120, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IntRestarter(changed, (byte) 20);
      }
   }

   /**
    * Emits a full-screen container on the theme background, padded for the system bars, whose
    * content lambda receives the colours and both callbacks.
    */
   public static final void ButtonPair(Action onPrimary, Action onSecondary, Composer composer, int changed) {
      onPrimary.getClass();
      onSecondary.getClass();
      composer.startRestartGroup(-583172799);
      // onPrimary is compared in bits 1-2 and onSecondary in bits 4-5, both by instance.
      int dirty = (composer.changedInstance(onPrimary) ? 4 : 2) | changed | (composer.changedInstance(onSecondary) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = AppTheme.colors(composer);
         long background = colors.background;
         Shape rectangle = BasicShapes.RECTANGLE;
         // 3072 (0xc00) marks the container's fourth argument, the content lambda, as static.
         Containers.container(InsetsModifiers.windowInsetsPadding(Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, background, rectangle), SystemInsets.systemBars(composer)), null, ComposableLambdas.rememberLambda(605367467, new PairingScreenContent(colors, onPrimary, onSecondary), composer), composer, 3072);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiLambda((byte) 10, changed, onPrimary, onSecondary);
      }
   }

   /**
    * Emits a full-screen scrolling column on the theme background, inset for the system bars and
    * padded on every side, with 20 between children. The screen functions in this class pass their
    * layouts through it.
    */
   public static final void CenteredContent(ColumnContent content, Composer composer, int changed) {
      composer.startRestartGroup(1313531217);
      // content is never compared here; callers pass 6 so its slot reads unchanged.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         long background = AppTheme.colors(composer).background;
         Shape rectangle = BasicShapes.RECTANGLE;
         // The insets are applied before the vertical scroll and the padding after, so the padding
         // scrolls with the content while the system-bar insets stay fixed.
         UiModifier screenModifier = Paddings.padding(Scrolling.verticalScroll(InsetsModifiers.windowInsetsPadding(Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, background, rectangle), SystemInsets.systemBars(composer)), Scrolling.rememberScroll(composer)), 20.0F, 12.0F, 20.0F, 28.0F);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(20.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // 54 marks the scope and composer arguments of the content lambda as static.
         Integer contentChanged = 54;
         content.invoke(ColumnScopeRef.INSTANCE, composer, contentChanged);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ColumnContentRestarter(content, changed, (byte) 1);
      }
   }

   /**
    * Emits a 36-minimum-height pill button: filled in containerColor (or the theme primary when it
    * is null) with white content, or outlined in the theme outline colour over surface and accent
    * colours. Bit 8 of defaults makes containerColor null.
    */
   public static final void ActionButton(String label, Action onClick, boolean filled, ColorValue containerColor, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(229371215);
      // onClick fills bits 4-5; label and filled are not compared and depend on the caller's bits,
      // for example 0x186 marking both static.
      int dirtyBase = changed | (composer.changedInstance(onClick) ? 32 : 16);
      int colorDefault = defaults & 8;
      int dirty;
      ColorValue color;
      if (colorDefault != 0) {
         dirty = dirtyBase | 0xc00;
         color = containerColor;
      } else {
         color = containerColor;
         dirty = dirtyBase | (composer.changed(containerColor) ? 2048 : 1024);
      }

      // 0x493 reads bit 0 and the low bits of the label, onClick and colour slots, and 1170
      // (0x492) means all three read unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         if (colorDefault != 0) {
            color = null;
         }

         AppColors colors = AppTheme.colors(composer);
         ButtonPalette buttonColors;
         if (filled) {
            composer.startReplaceGroup(-94952573);
            ContentPadding defaultPadding = ButtonStyles.CONTENT_PADDING;
            // A non-null colour overrides the primary colour; the content colour is always white.
            buttonColors = ButtonStyles.buttonColors(color != null ? color.value : colors.primary, ColorValue.WHITE, 0L, 0L, composer, 12);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-94835641);
            ContentPadding defaultPadding = ButtonStyles.CONTENT_PADDING;
            // The outlined variant ignores the colour argument and uses surface and accent
            // instead.
            buttonColors = ButtonStyles.outlinedColors(colors.surface, colors.accent, composer);
            composer.end(false);
         }

         UiModifier buttonModifier = SizeModifiers.minHeight(EmptyModifier.INSTANCE, 36.0F);
         ContentPadding padding = Paddings.contentPadding(2);
         if (filled) {
            composer.startReplaceGroup(-94609372);
            // dirty >> 3 & 0xe moves onClick's slot into the button's first-parameter slot, and
            // the constant bits mark the remaining fixed arguments as static.
            Buttons.button(onClick, buttonModifier, false, ShapeFactory.CIRCLE, buttonColors, null, null, padding, ComposableLambdas.rememberLambda(1672503770, new ButtonLabel(label, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x30c00030, 356);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-94448575);
            RoundedShape circle = ShapeFactory.CIRCLE;
            long borderColor = colors.outline;
            Buttons.outlinedButton(onClick, buttonModifier, false, circle, buttonColors, new BorderStrokeSpec(1.0F, new SolidBrush(borderColor)), padding, ComposableLambdas.rememberLambda(329746661, new ButtonLabel(label, (byte) 1), composer),
                    composer, dirty >> 3 & 0xe | 0x30c00030, 292);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object receives the resolved colour, which is null when defaulted.
         scope.updateBlock = new ButtonRestarter(label, onClick, filled, color, changed, defaults);
      }
   }

   /**
    * Emits a full-width, 56-high, 16-radius filled button showing an icon and a label, with
    * separate disabled colours. Bit 8 of defaults makes enabled true.
    */
   public static final void OptionButton(String label, IconVector icon, Action onClick, boolean enabled, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1313037981);
      // icon is compared by value in bits 4-5 and onClick by instance in bits 7-8; label relies
      // only on the caller's bits 1-2.
      int dirtyBase = changed | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      int enabledDefault = defaults & 8;
      int dirty;
      if (enabledDefault != 0) {
         dirty = dirtyBase | 0xc00;
      } else {
         dirty = dirtyBase | (composer.changedBoolean(enabled) ? 2048 : 1024);
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // A defaulted enabled reads true regardless of the false value the caller passed.
         enabled = enabledDefault != 0 ? true : enabled;
         AppColors colors = AppTheme.colors(composer);
         UiModifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 56.0F);
         RoundedShape shape = ShapeFactory.roundedCorner(16.0F);
         ContentPadding defaultPadding = ButtonStyles.CONTENT_PADDING;
         Buttons.button(onClick, buttonModifier, enabled, shape, ButtonStyles.buttonColors(colors.primary, ColorValue.WHITE, colors.disabledContainer, colors.disabledContent, composer, 0), null, null, null,
                 ComposableLambdas.rememberLambda(1045305517, new IconLabelContent(icon, label, (byte) 1), composer), composer, dirty >> 6 & 0xe | 0x30000030 | dirty >> 3 & 0x380, 480);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ButtonRestarter(label, icon, onClick, enabled, changed, defaults);
      }
   }

   /**
    * Emits a clickable summary card whose icon, colours and text depend on how many checks need
    * fixing or verifying, ending with a chevron.
    */
   public static final void ResultSummary(CheckSummary summary, Action onClick, Composer composer, int changed) {
      // summary is read before the restart group opens, so a null summary throws before any group
      // is started.
      int toFix = summary.toFix;
      composer.startRestartGroup(1032904962);
      int dirty = changed | (composer.changed(summary) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = AppTheme.colors(composer);
         Duo iconColors;
         // Any toFix above zero selects the error colours and the alert icon; zero or a negative
         // count selects the success colours and the OK icon.
         if (toFix > 0) {
            long containerColor = colors.errorContainer;
            ColorValue background = new ColorValue(containerColor);
            long tintColor = colors.error;
            ColorValue tint = new ColorValue(tintColor);
            iconColors = new Duo(background, tint);
         } else {
            long containerColor = colors.successContainer;
            ColorValue background = new ColorValue(containerColor);
            long tintColor = colors.success;
            ColorValue tint = new ColorValue(tintColor);
            iconColors = new Duo(background, tint);
         }

         long iconBackground = ((ColorValue) iconColors.first).value;
         long iconTint = ((ColorValue) iconColors.second).value;
         RoundedShape shape = ShapeFactory.roundedCorner(20.0F);
         UiModifier card = Backgrounds.background(Clips.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), shape), colors.surface, BasicShapes.RECTANGLE);
         long borderColor = colors.border;
         SolidBrush brush = new SolidBrush(borderColor);
         UiModifier bordered = card.then(new BorderElement(1.0F, brush, shape));
         SemanticRole role = new SemanticRole(0);
         // The click area covers the clipped, bordered card, and the 16 padding is applied after
         // the click modifier, so it lies inside the clickable area.
         UiModifier cardModifier = Paddings.paddingAll(bordered.then(new ClickableSpec(null, null, true, true, role, onClick)), 16.0F);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, materialized);
         // Zero sizes with defaults 56 make IconText use its 40, 12 and 20 defaults.
         IconText(toFix > 0 ? AppIcons.ALERT : AppIcons.STATUS_OK, iconBackground, iconTint, 0.0F, 0.0F, 0.0F, composer, 0, 56);
         WeightElement weight = new WeightElement(1.0F, true);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext columnLocals = composer.currentLocals();
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeUpdater.set(setKeyHash, composer, columnKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, columnModifier);
         TextStyleSpec titleStyle = TextStyles.ITEM_TITLE;
         Texts.text("Garder la connexion", null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
         String empty = "";
         String summaryText;
         // The noun takes "s" only above one. For example, toFix 3 gives "3 réglages à corriger"
         // and toFix 1 gives "1 réglage à corriger". toFix 0 with toVerify 2 gives "2 réglages à
         // vérifier", and both 0 give "Tout est prêt".
         if (toFix > 0) {
            summaryText = toFix + " réglage" + (toFix > 1 ? "s" : empty) + " à corriger";
         } else {
            int toVerify = summary.toVerify;
            summaryText = toVerify > 0 ? toVerify + " réglage" + (toVerify > 1 ? "s" : empty) + " à vérifier" : "Tout est prêt";
         }

         TextStyleSpec summaryStyle = TextStyles.SUMMARY;
         long summaryColor;
         // The summary line turns to the error colour only when something needs fixing; items that
         // only need verifying keep the secondary colour.
         if (toFix > 0) {
            summaryColor = colors.error;
         } else {
            summaryColor = colors.textSecondary;
         }

         Texts.text(summaryText, null, summaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
         composer.end(true);
         IconVector chevron = AppIcons.CHEVRON;
         long chevronColor = colors.textSecondary;
         IconViews.icon(chevron, null, SizeModifiers.size(20.0F), chevronColor, composer, 432, 0);
         // end(true) closes the card row, after the text column was closed at the earlier end.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiLambda((byte) 9, changed, summary, onClick);
      }
   }

   /**
    * Emits the check list screen: it summarises checks and hands the list, the summary, the
    * colours and both callbacks to a CenteredContent lambda.
    */
   public static final void ListScreen(List checks, ValueCallback onAction, Action onBack, Composer composer, int changed) {
      // A null list or callback throws here, before the restart group opens.
      checks.getClass();
      onAction.getClass();
      onBack.getClass();
      composer.startRestartGroup(-1633480713);
      // 0x93 and 146 below require checks (by value), onAction and onBack (by instance) all to
      // read unchanged.
      int dirty = (composer.changed(checks) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors colors = AppTheme.colors(composer);
         // The summary is recomputed from the list each time the body runs, so it always matches
         // the checks passed in.
         CheckSummary summary = SyncFormat.summarize(checks);
         CenteredContent(ComposableLambdas.rememberLambda(-190347829, new ListScreenContent(onBack, checks, summary, colors, onAction), composer), composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiLambdaWide(checks, onAction, onBack, changed, (byte) 4);
      }
   }

   /**
    * Emits a full-width outlined button, 16-radius, with a 1-wide outline, showing an icon and a
    * label. buttonHeight defaults to 52 when bit 8 of defaults is set.
    */
   public static final void TextButton(String label, IconVector icon, Action onClick, float buttonHeight, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1525674103);
      int dirty = (composer.changed(icon) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 256 : 128);
      int heightDefault = defaults & 8;
      if (heightDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         // buttonHeight is compared as a float only when not defaulted and when the caller left
         // its slot at 0.
         dirty |= composer.changedFloat(buttonHeight) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         if (heightDefault != 0) {
            buttonHeight = 52.0F;
         }

         AppColors colors = AppTheme.colors(composer);
         UiModifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), buttonHeight);
         RoundedShape shape = ShapeFactory.roundedCorner(16.0F);
         long borderColor = colors.outline;
         BorderStrokeSpec border = new BorderStrokeSpec(1.0F, new SolidBrush(borderColor));
         ContentPadding defaultPadding = ButtonStyles.CONTENT_PADDING;
         Buttons.outlinedButton(onClick, buttonModifier, false, shape, ButtonStyles.outlinedColors(colors.surface, colors.textPrimary, composer), border, null, ComposableLambdas.rememberLambda(167849979, new IconLabelContent(icon, label, (byte) 0), composer), composer,
                 dirty >> 6 & 0xe | 0x30000000, 420);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TextButtonRestarter(label, icon, onClick, buttonHeight, changed, defaults);
      }
   }

   /**
    * Emits text upper-cased with the French locale, in the section label style and the secondary
    * text colour. For example, "Ordinateur associé" shows as "ORDINATEUR ASSOCIÉ".
    */
   public static final void UppercaseLabel(String text, Composer composer, int changed) {
      composer.startRestartGroup(1131111784);
      int dirty;
      // text is compared by value only when the caller's bits 1-2 are 0; callers passing 6 skip
      // the comparison.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(text) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Locale locale = Locale.FRANCE;
         locale.getClass();
         // A fixed locale makes the upper-casing the same on every device, whatever the device
         // language.
         String upperText = text.toUpperCase(locale);
         upperText.getClass();
         TextStyleSpec labelStyle = TextStyles.SECTION_LABEL;
         long labelColor = AppTheme.colors(composer).textSecondary;
         Object remembered = composer.rememberedValue();
         if (remembered == CompositionSlots.EMPTY) {
            remembered = new SemanticsLambda((byte) 20);
            composer.updateRememberedValue(remembered);
         }

         ValueCallback semantics = (ValueCallback) remembered;
         Texts.text(upperText, SemanticsModifiers.semantics(EmptyModifier.INSTANCE, semantics), labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object carries the original text, not the upper-cased copy.
         scope.updateBlock = new StringRestarter(text, changed, (byte) 1);
      }
   }

   /**
    * Emits a row with an accent-coloured icon box, a title and description column taking the spare
    * width, and then trailing content. Bit 8 of defaults uses DefaultSlots.EMPTY_TRAILING in place
    * of trailing.
    */
   public static final void MessageCard(IconVector icon, String title, String description, ComposableContent trailing, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(526432619);
      // Only icon (bits 1-2) and trailing (bits 10-11) are compared here; title and description
      // rely on the caller's bits.
      int dirty = (composer.changed(icon) ? 4 : 2) | changed;
      int trailingDefault = defaults & 8;
      ComposableContent content;
      if (trailingDefault != 0) {
         dirty |= 0xc00;
         content = trailing;
      } else if ((changed & 0xc00) == 0) {
         content = trailing;
         dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
      } else {
         content = trailing;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         content = trailingDefault != 0 ? DefaultSlots.EMPTY_TRAILING : content;
         AppColors colors = AppTheme.colors(composer);
         UiModifier rowModifier = Paddings.paddingSymmetric(16.0F, 14.0F);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, materialized);
         // The icon's slot is forwarded unchanged, and defaults 56 gives the 40 box, 12 corners
         // and 20 icon.
         IconText(icon, colors.accentContainer, colors.accent, 0.0F, 0.0F, 0.0F, composer, dirty & 0xe, 56);
         WeightElement weight = new WeightElement(1.0F, true);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext columnLocals = composer.currentLocals();
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeUpdater.set(setKeyHash, composer, columnKeyHash);
         NodeUpdater.applyKeyHash(composer, applyKeyHash);
         NodeUpdater.set(setModifier, composer, columnModifier);
         TextStyleSpec titleStyle = TextStyles.ITEM_TITLE;
         Texts.text(title, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
         TextStyleSpec bodyStyle = TextStyles.ITEM_BODY;
         Texts.text(description, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
         // end(true) closes the text column, so the trailing content becomes the row's last child.
         composer.end(true);
         // The trailing slot (bits 10-12) moves down 9 into the content's first-parameter slot.
         // For example, 0x400 becomes 2.
         content.invoke(composer, dirty >> 9 & 0xe);
         // This end(true) closes the outer row.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object gets the resolved content, so a defaulted trailing restarts with the
         // empty slot.
         scope.updateBlock = new MessageCardRestarter(icon, title, description, content, changed, defaults);
      }
   }

   /**
    * Emits the "Envoyer plus vite" section: a label above a ContentBox whose content lambda
    * receives onOpen.
    */
   public static final void SendFasterPrompt(Action onOpen, Composer composer, int changed) {
      composer.startRestartGroup(816863199);
      // onOpen is compared by instance in bits 1-2, the only argument slot.
      int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         AppTheme.colors(composer);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeContext locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
         UiNode.COMPANION.getClass();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         UppercaseLabel("Envoyer plus vite", composer, 6);
         // changed 48 with defaults 1 lets the box skip whenever this body reruns with nothing
         // new.
         ContentBox(null, ComposableLambdas.rememberLambda(1047354307, new TaggedCallbackLambda(onOpen, (byte) 2), composer), composer, 48, 1);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CallbackRestarter(onOpen, changed, (byte) 0);
      }
   }

   /**
    * Emits a step as a ContentBox whose content receives the step, the colours, onAction and a
    * secondary action. Bit 4 of defaults replaces onSecondary with a remembered placeholder
    * action.
    */
   public static final void StepSection(MessageDisplay step, Action onAction, Action onSecondary, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(851808010);
      int dirtyBase = (composer.changed(step) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
      int secondaryDefault = defaults & 4;
      int dirty;
      if (secondaryDefault != 0) {
         dirty = dirtyBase | 0x180;
      } else {
         // onSecondary is compared by instance only when not defaulted; a defaulted slot reads
         // 0x180, which counts as unchanged.
         dirty = dirtyBase | (composer.changedInstance(onSecondary) ? 256 : 128);
      }

      Action secondary;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (secondaryDefault != 0) {
            // The placeholder is created once and reused, so its identity stays stable across
            // passes and does not dirty the content lambda.
            Object remembered = composer.rememberedValue();
            if (remembered == CompositionSlots.EMPTY) {
               remembered = new TaggedAction((byte) 25);
               composer.updateRememberedValue(remembered);
            }

            secondary = (Action) remembered;
         } else {
            secondary = onSecondary;
         }

         AppColors colors = AppTheme.colors(composer);
         ContentBox(null, ComposableLambdas.rememberLambda(870620024, new ConnectionScreenContent(step, colors, onAction, secondary), composer), composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
         // On a skip, the restart object receives the caller's onSecondary, even if it was
         // defaulted.
         secondary = onSecondary;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new StepSectionRestarter(step, onAction, secondary, changed, defaults);
      }
   }

   /**
    * Returns true only for a node that has a lookahead root and either has no parent, has a parent
    * without a lookahead root, or has its layout delegate marked detached. For example, a node
    * whose parent shares a lookahead root and is not detached gives false.
    */
   public static final boolean hasVisibleParent(TreeNode node) {
      if (node.lookaheadRoot != null) {
         TreeNode parent = node.parent();
         // A null parent reads as a missing parent lookahead root, so a root-level node with a
         // lookahead root returns true.
         if ((parent != null ? parent.lookaheadRoot : null) == null || node.layoutDelegate.detached) {
            return true;
         }
      }

      return false;
   }
}
