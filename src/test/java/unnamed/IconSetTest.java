package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IconSetTest {
    private static List nodesOf(IconVector icon, int path) {
        return ((PathElement) icon.root.children.get(path)).nodes;
    }

    private static List parse(String... data) {
        IconVector icon = IconSet.parsePath("test", 24f, 2f, builder -> {
            ((PathBuilder) builder).paths.addAll(Arrays.asList(data));
            return Unit.INSTANCE;
        });
        List all = new ArrayList();
        for (Object path : icon.root.children) {
            all.add(((PathElement) path).nodes);
        }
        return all.size() == 1 ? (List) all.get(0) : all;
    }

    @Test
    public void iconsAreBuiltFromTheirPathDataAndAppIconsNameThem() {
        IconVector chevron = AppIcons.CHEVRON;
        assertSame(IconSet.chevron, chevron);
        assertEquals("chevron", chevron.name);
        assertEquals(24f, chevron.width, 0f);
        assertEquals(Arrays.asList(new MoveToNode(9, 6), new LineToNode(15, 12), new LineToNode(9, 18)), nodesOf(chevron, 0));
        assertEquals(2f, ((PathElement) chevron.root.children.get(0)).strokeWidth, 0f);
        // ResultDispatcher kind 18: a line, then a closed polygon.
        assertEquals(Arrays.asList(new MoveToNode(22, 2), new LineToNode(15, 22), new LineToNode(11, 13),
                new LineToNode(2, 9), CloseNode.INSTANCE), nodesOf(IconSet.send, 1));
        // Kind 29 has no case of its own: the default branch draws a left arrow.
        assertEquals(Arrays.asList(new MoveToNode(19, 12), new LineToNode(5, 12)), nodesOf(IconSet.back, 0));
        // The mark is 40 wide with thicker lines, two rounded rectangles.
        assertEquals(40f, AppIcons.LOGO.height, 0f);
        assertEquals(2, AppIcons.LOGO.root.children.size());
        assertEquals(2.6f, ((PathElement) AppIcons.LOGO.root.children.get(0)).strokeWidth, 0f);
        // Shapes keep call order: clipboard's rounded rect first, then its outline string.
        assertEquals(new MoveToNode(9, 2), nodesOf(IconSet.clipboard, 0).get(0));
        assertEquals(new MoveToNode(16, 4), nodesOf(IconSet.clipboard, 1).get(0));
        // Circles of the share icon have radius 3.
        assertEquals(new MoveToNode(3, 12), nodesOf(AppIcons.SYNC, 1).get(0));
    }

    @Test
    public void parsePathReadsAbsoluteAndRelativeCommands() {
        assertEquals(Arrays.asList(new RelativeMoveToNode(1, 2), new RelativeLineToNode(3, 4), new RelativeLineToNode(5, 6)),
                parse("m1 2 3 4 5,6"));
        assertEquals(Arrays.asList(new MoveToNode(1, 2), new LineToNode(3, 4), new HorizontalToNode(5),
                new RelativeVerticalToNode(-6), new VerticalToNode(7), new RelativeHorizontalToNode(8), CloseNode.INSTANCE),
                parse("  M1 2L3 4H5v-6V7h8Z  "));
        assertEquals(Arrays.asList(new MoveToNode(0, 0), new CurveToNode(1, 2, 3, 4, 5, 6), new RelativeCurveToNode(1, 1, 2, 2, 3, 3),
                new SmoothCurveToNode(1, 2, 3, 4), new RelativeSmoothCurveToNode(5, 6, 7, 8), new QuadToNode(1, 2, 3, 4),
                new RelativeQuadToNode(5, 6, 7, 8), new SmoothQuadToNode(1, 2), new RelativeSmoothQuadToNode(3, 4), CloseNode.INSTANCE),
                parse("M0 0C1 2 3 4 5 6c1 1 2 2 3 3S1 2 3 4s5 6 7 8Q1 2 3 4q5 6 7 8T1 2t3 4z"));
        // Arc flags are single characters, so "102" is large=1, sweep=0, then x=2.
        assertEquals(Arrays.asList(new MoveToNode(0, 0), new RelativeArcToNode(5, 5, 0, true, false, 2, 2),
                new ArcToNode(5, 5, 30, false, true, 9, 9)), parse("M0 0a5 5 0 102 2A5 5 30 0 1 9 9"));
        assertEquals(Arrays.asList(Arrays.asList(new MoveToNode(0, 0)), Arrays.asList()), parse("M0 0", null));
    }

    @Test
    public void parsePathNumbersTakeExponentsSignsAndDots() {
        // 'e' and 'E' belong to a number, not a command; a sign or a second dot starts a new number.
        assertEquals(Arrays.asList(new MoveToNode(10, -2.5f), new LineToNode(0.5f, 0.02f)), parse("M1e1-2.5.5 2E-2"));
        assertEquals(Arrays.asList(new MoveToNode(1, 2), new LineToNode(300, -4)), parse("M+1,2 3e+2-4"));
        try {
            parse("M0 0x1");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Unknown command for: x", expected.getMessage());
        }
    }
}
