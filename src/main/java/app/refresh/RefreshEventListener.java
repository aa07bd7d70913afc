package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Extends both RefreshMultiListener and RefreshStateListener, so an implementer must also provide
 * onStateChanged and all inherited methods. The Moving callbacks fire both while the user drags
 * and during the rebound; isDragging is false in the second case. Finish reports whether the
 * refresh or load succeeded.
 */
public interface RefreshEventListener extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, RefreshStateListener {
    /**
     * 当头部被拖动或者回弹时会触发该方法
     *
     * @param isDragging    是否是被拖动的
     * @param percent       下拉的百分比
     * @param offset        下拉的像素偏移量
     * @param headerHeight  Header的高度
     * @param extendHeight  Header的备用高度
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);
    /**
     * 当释放加载头时
     *
     * @param offset        正在拖动下拉的偏移量
     * @param footerHeight  Footer的高度
     */
    void onFooterReleased(RefreshFooter footer, int offset, int footerHeight);

    /**
     * 执行加载头回弹动画时
     *
     * @param offset        偏移量
     * @param footerHeight  Footer的高度
     */
    void onFooterStartAnimation(RefreshFooter footer, int offset, int footerHeight);

    /**
     * Footer完成时
     *
     * @param success       是否刷新成功
     */
    void onFooterFinish(RefreshFooter footer, boolean success);

    /**
     * 当加载头被拖动或者回弹时会触发该方法
     *
     * @param isDragging    是否是被拖动的
     * @param percent       下拉的百分比
     * @param offset        下拉的像素偏移量
     * @param footerHeight  Footer的高度
     * @param extendHeight  Footer的备用高度
     */
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 当释放刷新头时
     *
     * @param offset        正在拖动下拉的偏移量
     * @param headerHeight  Header的高度
     */
    void onHeaderReleased(RefreshHeader header, int offset, int headerHeight);

    /**
     * 执行刷新头回弹动画时
     *
     * @param offset        偏移量
     * @param headerHeight  Header的高度
     */
    void onHeaderStartAnimation(RefreshHeader header, int offset, int headerHeight);

    /**
     * Header完成时
     *
     * @param success       是否刷新成功
     */
    void onHeaderFinish(RefreshHeader header, boolean success);
}
