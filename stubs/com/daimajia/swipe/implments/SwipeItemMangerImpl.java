// Stand-in for AndroidSwipeLayout (daimajia) com.daimajia.swipe.implments.SwipeItemMangerImpl (not served by Maven Central), own code written from the callers: remembers which rows are open; in Single mode opening one row closes the others.
package com.daimajia.swipe.implments;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    private Attributes.Mode mode = Attributes.Mode.Single;
    protected final Set<Integer> openPositions = new LinkedHashSet<>();
    protected final Set<SwipeLayout> shownLayouts = new LinkedHashSet<>();

    /** Redraws the rows after the open set changed. */
    protected abstract void notifyChanged();

    /** Has no row layout id of its own; the adapter names it. */
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) openPositions.clear();
        openPositions.add(position);
        notifyChanged();
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        notifyChanged();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : shownLayouts) {
            if (shown != layout) shown.close();
        }
    }

    @Override
    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout shown : shownLayouts) shown.close();
        shownLayouts.clear();
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return new ArrayList<>(shownLayouts);
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        shownLayouts.clear();
    }
}
