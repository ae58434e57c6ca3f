/*
 * Click handler for the Notion sync dialog, where kind selects the action. Kind 0 dismisses the
 * dialog. Any other kind needs a logged-in user. It builds a Notion OAuth authorize URL for the
 * current environment and adds a state value that carries the user id. It copies that URL to the
 * clipboard and opens it in the app's web page screen.
 */
package app.notion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.model.user.UserVOV2;

import app.AppGlobals;

import app.account.login.UserSession;

import app.util.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyncToNotionClickAction implements Function1 {

  public final int kind;

  public final SyncToNotionDialog owner;

  public SyncToNotionClickAction(SyncToNotionDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    SyncToNotionDialog owner = this.owner;
    Unit unit = Unit.INSTANCE;
    View view = (View) obj;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(view, "it");
        owner.dismiss();
        break;
      default:
        Intrinsics.checkNotNullParameter(view, "it");
        UserVOV2 user = UserSession.getUser();
        // With no logged-in user nothing happens, and the click still returns Unit.
        if (user != null) {
          boolean isProductEnv = AppGlobals.isProductEnv();
          String uri;
          // Production picks the first authorize URL; any other environment picks the second,
          // which has a different client id and redirect host.
          if (isProductEnv) {
            uri = "https://api.notion.com/v1/oauth/authorize?client_id=NOTION_CLIENT_ID_A&response_type=code&owner=user&redirect_uri=https%3A%2F%2Fapi.alpha.example%2Fapi%2Fcallback%2Fintegration%2Fnotion";
          } else {
            uri = "https://api.notion.com/v1/oauth/authorize?client_id=NOTION_CLIENT_ID_B&response_type=code&owner=user&redirect_uri=https%3A%2F%2Fapi.beta.example%2Fapi%2Fcallback%2Fintegration%2Fnotion";
          }
          // state is a JSON object with the client and the user id. For example, user id 42 adds
          // state={"client":"Android","userId":"42"}.
          uri += "&state={\"client\":\"Android\",\"userId\":\"" + user.getId() + "\"}";
          Intrinsics.checkNotNullParameter(uri, "content");
          Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
          Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
          ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", uri));
          FragmentActivity fragmentManager = owner.getActivity();
          // getActivity is null when the dialog is not attached. In that case the URL is only
          // copied and no page opens.
          if (fragmentManager != null) {
            int requestCode = WebActivity.REQUEST_CODE;
            ContextUtils.openWebPage(fragmentManager, uri, "Notion");
          }
        }
    }
    return unit;
  }
  
}
