/*
 * Runnable that refreshes the sheet's font list adapter. Every type value makes the same
 * notifyFontAdapter call. ReaderStyleDialogBuilder posts it to the root view so the refresh runs
 * after the current UI work.
 */
package app.note.ui;

public final class ReaderPostAction implements Runnable {
    public final int type;
    public final ReaderSettingsSheet sheet;

    public ReaderPostAction(ReaderSettingsSheet readerSettingsSheet, int i) {
        this.type = i;
        this.sheet = readerSettingsSheet;
    }

    @Override
    public final void run() {
        int i = this.type;
        ReaderSettingsSheet readerSettingsSheet = this.sheet;
        switch (i) {
            case 0:
                readerSettingsSheet.notifyFontAdapter();
                return;
            default:
                readerSettingsSheet.notifyFontAdapter();
                return;
        }
    }
}
