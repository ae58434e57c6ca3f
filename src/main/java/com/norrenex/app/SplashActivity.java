package com.norrenex.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.account.login.UserSession;

import com.norrenex.app.account.LoginActivity;

/**
 * The launcher. With a stored session it opens the home screen, otherwise the sign-in screen, and
 * hands on what the app was started with: a link shared into the app arrives as
 * android.intent.extra.TEXT, which both screens read.
 */
public final class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(getIntent());
        intent.setClass(this, UserSession.loadState() != null ? HomeActivity.class : LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
