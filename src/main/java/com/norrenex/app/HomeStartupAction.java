/*
 * Runs one of several home-screen tasks chosen by kind: draining the pending action queue,
 * rebuilding navigation, saving an incoming shared link, updating the selected tab, or fetching
 * the space list. The shared-link task records the text in preferences first, so the same text is
 * handled only once. For http or https links it then shows a sheet and posts the link to the
 * server, observing the response on the activity's lifecycle. The space-list task fetches the list
 * and hands it to the activity through ResultHelper.runOnUi.
 */
package com.norrenex.app;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.norrenex.app.home.data.SaveShareReqBody;

import app.action.DeferredAction;
import app.actions.ActionInvoker;
import app.helpers.AppHelper;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.coroutine.CoroutineAdapter;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.prefs.PreferenceWrapper;
import app.repository.NoteRepository;
import app.api.ShareApi;
import app.ui.sheet.ActionSheet;
import app.api.SpaceApi;
import viewmodel.AnnotationListViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import events.SpaceEvent;

public final class HomeStartupAction implements Function0 {
   public final int kind;
   public final HomeActivity activity;

   public HomeStartupAction(HomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Runs queued actions until the queue is empty
            while(true) {
               // The queue is a static list on HomeActivity. Each action is removed before it
               // runs, so work an action queues during its run is drained in this same loop.
               ArrayList pending = HomeActivity.pendingEntries;
               if (pending.isEmpty()) {
                  return Unit.INSTANCE;
               }

               // The emptiness recheck guards the remove, and null entries are dropped without
               // running.
               Function1 action = (Function1)(pending.isEmpty() ? null : pending.remove(0));
               if (action != null) {
                  action.invoke(this.activity);
               }
            }
         case 1:
            AppHelper.rebuildNavigation(this.activity);
            break;
         case 2: {
            HomeActivity home = this.activity;
            String shareUrl = home.getIntent().getStringExtra("android.intent.extra.TEXT");
            // Missing or empty shared text ends the task with nothing saved.
            if (shareUrl != null && shareUrl.length() != 0) {
               Set savedLinks = PreferenceWrapper.getStringSet(new PreferenceWrapper(), "saved_set_link");
               // Text already in the saved set is skipped entirely, so sharing the same link twice
               // shows no sheet the second time.
               if (!savedLinks.contains(shareUrl)) {
                  Set set = new LinkedHashSet(savedLinks);
                  set.add(shareUrl);
                  DeferredAction prefsFactory = new DeferredAction("nl_sp", 3);
                  ((SharedPreferences)LazyKt.lazy(prefsFactory).getValue()).edit().putStringSet("saved_set_link", set).apply();
                  if (StringsKt.startsWith(shareUrl, "https://", false) || StringsKt.startsWith(shareUrl, "http://", false)) {
                     ActionSheet shareSheet = new ActionSheet(home, 1);
                     // Any open sheet is dismissed before the new one is shown and stored, so the
                     // activity keeps only the latest sheet.
                     ActionSheet previousSheet = home.actionSheet;
                     if (previousSheet != null) {
                        previousSheet.dismiss();
                     }

                     shareSheet.show();
                     home.actionSheet = shareSheet;
                     NoteRepository store = home.getViewModel().store;
                     // The save request becomes LiveData observed with the activity as lifecycle
                     // owner, so the handler stops receiving once the activity is destroyed.
                     LiveData liveData = CoroutineAdapter.toLiveData(((ShareApi)store.delegate).saveShare(new SaveShareReqBody(shareUrl, "LINK")));
                     ShareResultHandler handler = new ShareResultHandler(shareSheet, home, 1);
                     liveData.observe(home, new ObserverWrapper(0, handler));
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 3:
            AppHelper.updateSelectedTab(this.activity);
            break;
         case 4: {
            Ref.ObjectRef spaces = new Ref.ObjectRef();
            // A null data field is replaced by an empty list, so the SpaceEvent always carries a
            // list.
            if ((spaces.element = (ArrayList)ResultHelper.parseResponse(((SpaceApi)ApiClient.retrofit.create(SpaceApi.class)).getSpaceList()).data) == null) {
               spaces.element = new ArrayList();
            }

            HomeActivity home = this.activity;
            ResultHelper.runOnUi(home, new ActionInvoker(home, 12, new SpaceEvent(null, (ArrayList)spaces.element)));
            break;
         }
         // Kinds other than 0 to 4 behave like kind 3.
         default:
            AppHelper.updateSelectedTab(this.activity);
      }

      return Unit.INSTANCE;
   }
}
