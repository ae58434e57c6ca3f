package app.note.action;

import android.support.v4.media.session.v_2;

import hg.d0_2;
import hg.u_2;

import app.AppGlobals;
import app.tasks.LoadImageTask;
import app.tasks.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Builds an image request for the item's URL and launches it in a coroutine.
public final class ImageLoadAction implements Function0 {
    public final y6.a_2 item;
    public final int mode;

    public ImageLoadAction(y6.a_2 item,int mode) {
        this.item = item;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        switch (mode){
            case 0:{
                String url = item.getImageUrl();
                PlaybackState dispatch = new v_2(AppGlobals.getAppContext()).E();
                z5.e_2 requestBuilder = new z5.e_2(AppGlobals.getAppContext());
                // The URL must be set on the builder before a() builds the request, or the request
                // will not carry it.
                requestBuilder.c = url;
                z5.k_2.a(requestBuilder);
                ng.e_2 dispatcher = d0_2.a;
                u_2.k(u_2.a(ng.d_2.c),
                        null,
                        new LoadImageTask(dispatch, requestBuilder.a(), null, 2),
                        3);
            }
            break;
            default:{
                String url = item.getImageUrl();
                PlaybackState dispatch = new v_2(AppGlobals.getAppContext()).E();
                z5.e_2 requestBuilder = new z5.e_2(AppGlobals.getAppContext());
                requestBuilder.c = url;
                z5.k_2.a(requestBuilder);
                ng.e_2 dispatcher = d0_2.a;
                u_2.k(u_2.a(ng.d_2.c),
                        null,
                        new LoadImageTask(dispatch, requestBuilder.a(), null, 2),
                        3);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
