package app.library;

import app.archive.callbacks.DependencyProvider;

import gf.j;

public abstract class ApiHolder {
    public static final j api;

    static {
        // Created once on class load; only the provider argument differs from the other API
        // holders.
        api = new j(new DependencyProvider(25));
    }
}
