package app.api;

/**
 * The static bucket, reached through app.network.CosApi.cosRetrofit. No caller asks it anything
 * yet.
 */
public interface CosService {
}
