package unnamed;

import app.telbevex.CheckId;
import app.telbevex.MainActivity;

public final class ConsumerTask extends ReferenceBase implements ValueCallback {
        public final byte kind;

        public ConsumerTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
            super(arity, receiver, owner, name, signature, flags);
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object p1) {
            final byte kind = this.kind;
            final Unit unit = Unit.INSTANCE;
            final Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    final boolean focused = (Boolean) p1;
                    final AbstractClickableNode node = (AbstractClickableNode) receiver;
                    final MutableScatterMap pressed = node.H;
                    if (focused) {
                        node.x0();
                    } else {
                        if (node.v != null) {
                            // walk the occupied slots of the map's hash table
                            final Object[] values = pressed.c;
                            final long[] metadata = pressed.a;
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // The decimal constant equals 0x8080808080808080L, so a group
                                    // is skipped only when every byte has its top bit set and its
                                    // lowest bit clear.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group holds 8 slots except the last, which holds
                                        // 7: the shift yields 1 only when groupIndex equals
                                        // lastGroup.
                                        final int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 marks an occupied slot,
                                            // whose value sits at index groupIndex * 8 + slot.
                                            if ((0xffL & group) < 128L) {
                                                final Press press = (Press) values[(groupIndex << 3) + slot];
                                                Launcher.launch(node.f0(), null, new l(node, press, null, (byte) 0), 3);
                                            }
                                            group >>= 8;
                                        }
                                        // A short group can only be the last one, so the walk
                                        // stops there.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }

                            final Press currentPress = node.J;
                            if (currentPress != null) {
                                Launcher.launch(node.f0(), null, new l(node, currentPress, null, (byte) 1), 3);
                            }
                        }

                        // The pressed entries and J are cleared on every focus loss, whether or
                        // not node.v is null.
                        pressed.a();
                        node.J = null;
                    }

                    return unit;
                }
                case 1:
                    ((Job) receiver).n((Throwable) p1);
                    return unit;
                default: {
                    final CheckId event = (CheckId) p1;
                    final MainActivity activity = (MainActivity) receiver;
                    activity.fix(event);
                    return unit;
                }
            }
        }
    }
