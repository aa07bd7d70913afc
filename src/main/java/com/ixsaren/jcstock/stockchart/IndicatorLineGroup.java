/*
 * Holds an ordered list of IndicatorLine objects and folds incoming lines into it by name.
 * mergeLine prepends the points of a same-named line when insertToTop is set, and updateLine
 * replaces the tail of a same-named line. In every other case the incoming line is added as a new
 * entry.
 */
package com.ixsaren.jcstock.stockchart;

import java.util.ArrayList;

public class IndicatorLineGroup {
    protected ArrayList<IndicatorLine> lines = new ArrayList<>();

    public IndicatorLineGroup() {
    }

    public void addLine(IndicatorLine line) {
        lines.add(line);
    }

    public void mergeLine(IndicatorLine line, boolean insertToTop) {
        if (lines != null && lines.size() > 0 && insertToTop) {
            boolean handled = false;
            for (int i = 0; i < lines.size(); ++i) {
                String name = lines.get(i).getName();
                // Only the first line with a matching non-empty name receives the points. Lines
                // with empty or null names never match, so they always append.
                if (name != null && !name.isEmpty() && name.equals(line.getName())) {
                    lines.get(i).addPoints(line.getPoints());
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                lines.add(line);
            }
        } else {
            lines.add(line);
        }
    }

    public void clear() {
        if (lines != null) {
            lines.clear();
        }
    }

    public int getSize() {
        if (lines == null) {
            return 0;
        }
        return lines.size();
    }

    IndicatorLine getLine(int pos) {
        // Only the upper end is checked, so pos equal to getSize() returns null.
        if (pos > getSize() - 1)
            return null;
        return lines.get(pos);
    }

    public void updateLine(IndicatorLine line) {
        if (lines != null && lines.size() > 0) {
            boolean handled = false;
            for (int i = 0; i < lines.size(); ++i) {
                String name = lines.get(i).getName();
                if (name != null && !name.isEmpty() && name.equals(line.getName())) {
                    // mergeTail drops that line's last point first, so the incoming first point
                    // takes its place.
                    lines.get(i).mergeTail(line.getPoints());
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                lines.add(line);
            }
        } else {
            lines.add(line);
        }
    }


}
