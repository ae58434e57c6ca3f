package data;

import app.api.LoginApi;
import app.network.ApiClient;

/**
 * The sign-in service that the phone sign-in and account screens' view model keeps for them:
 * codes, phone sign-in, binding, user info and deleting the account.
 */
public final class ApiHolder {
    public final LoginApi service = (LoginApi) ApiClient.retrofit.create(LoginApi.class);
}
