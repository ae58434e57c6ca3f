/*
 * A Runnable that, when run, reacts to a font event for one NlFont on a ReaderSettingsSheet. Which
 * reaction happens depends on index: selecting the font, reporting a failed download, or redrawing
 * the font's row in the sheet's font list.
 */
package app.note.ui;


import com.norrenex.app.model.font_config.NlFont;

import app.font2.FontManager;
import app.webreader.ToastUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class FontUpdateRunnable implements Runnable {
   public final int index;
   public final NlFont font;
   public final ReaderSettingsSheet owner;

   /**
    * The two-argument constructor fixes index at 0, so a runnable built this way can only take the
    * select-on-ready path.
    */
   public FontUpdateRunnable(NlFont font, ReaderSettingsSheet owner) {
      this.index = 0;
      this.font = font;
      this.owner = owner;
   }

   // index picks the action: 0 selects a font that became ready, 1 reports a failed download, any other refreshes the font's row
   @Override
   public void run() {
      int action = this.index;
      NlFont currentFont = this.font;
      ReaderSettingsSheet sheet = this.owner;
      switch(action) {
      case 0:
         // The flag is cleared before onFontClicked is called, so running the same runnable again
         // for this font will not select it a second time.
         if (currentFont.getSelectOnReady()) {
            currentFont.setSelectOnReady(false);
            sheet.onFontClicked(currentFont);
         }
         break;
      case 1:
         sheet.notifyFontAdapter();
         ToastUtils.error(currentFont.getDisplayName() + " 下载失败");
         break;
      default:
         FontManager fontManager = sheet.fontManager;
         fontManager.getClass();
         // The row is found by the font's index in the static FontManager.fonts list, so adapter
         // positions are taken to follow that list's order.
         int position = FontManager.fonts.indexOf(currentFont);
         RecyclerView.Adapter adapter = sheet.getBinding().rvFontFamily.getAdapter();
         if (adapter != null) {
            adapter.notifyItemChanged(position);
         }

         return;
      }

   }

   public FontUpdateRunnable(ReaderSettingsSheet owner, NlFont font, int index) {
      this.index = index;
      this.owner = owner;
      this.font = font;
   }
}
