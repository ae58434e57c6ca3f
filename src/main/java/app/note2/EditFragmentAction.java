/*
 * Bundles several no-argument callbacks for IdeaEditorSheet into one Function0 that switches on
 * caseId. Case 0 builds the picture adapter, case 2 blocks on the sheet's saveLatch and then
 * passes a case-3 instance, which calls saveNote, to ResultHelper.runIfAlive, and every caseId
 * outside 0 to 3 counts that latch down, so each upload that reports in releases one count of the
 * waiting save.
 */
package app.note2;

import java.util.concurrent.CountDownLatch;

import app.adapter.SelectedPicAdapter;
import app.navigation2.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditFragmentAction implements Function0 {
    public final int caseId;
    public final IdeaEditorSheet owner;

    public EditFragmentAction(IdeaEditorSheet IdeaEditorSheet, int i) {
        this.caseId = i;
        this.owner = IdeaEditorSheet;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            IdeaEditorSheet IdeaEditorSheet = this.owner;
            switch (this.caseId) {
                case 0: {
                    SelectedPicAdapter adapter = new SelectedPicAdapter(IdeaEditorSheet.getParentFragmentManager());
                    // Each change the adapter reports comes back into this class as caseId 1,
                    // which refreshes the save button.
                    adapter.onChangeListener = new EditFragmentAction(IdeaEditorSheet, 1);
                    return adapter;
                }
                case 1:
                    IdeaEditorSheet.updateSaveButton();
                    return unit;
                case 2: {
                    // Wait for all uploads on this worker thread, then save on the UI side
                    CountDownLatch uploadLatch = IdeaEditorSheet.saveLatch;
                    // A null saveLatch means nothing is waited on, so the save is scheduled at
                    // once.
                    if (uploadLatch != null) {
                        uploadLatch.await();
                    }
                    ResultHelper.runIfAlive(IdeaEditorSheet, new EditFragmentAction(IdeaEditorSheet, 3));
                    return unit;
                }
                case 3:
                    IdeaEditorSheet.saveNote();
                    return unit;
                // Any caseId outside 0 to 3 lands here, including the 4 set by the Exception
                // constructor, so a failed upload still releases its count.
                default: {
                    CountDownLatch uploadLatch = IdeaEditorSheet.saveLatch;
                    if (uploadLatch != null) {
                        uploadLatch.countDown();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // await can throw the checked InterruptedException; sneakyThrow rethrows it as is, and
            // the throw keyword is there only for the compiler because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The exception is not stored; only the fixed caseId 4 affects invoke.
     */
    public EditFragmentAction(IdeaEditorSheet IdeaEditorSheet, Exception e) {
        this.caseId = 4;
        this.owner = IdeaEditorSheet;
    }

    // Rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
