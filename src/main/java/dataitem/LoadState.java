package dataitem;

/**
 * The paging state a list's footer shows. BottomViewHolder switches on the ordinal (Loading 0
 * shows the progress bar, Error 1 the retry row, NoMoreData 2 the footer's title, Ready 3 the
 * ready text), so the order must stay as it is.
 */
public enum LoadState {
    Loading,
    Error,
    NoMoreData,
    Ready
}
