/*
 * Declares the one Retrofit call for rates, where getRates("EUR") sends GET latest/EUR relative to
 * the client's base URL.
 */
package api;

import model.ExchangeRates;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The exchange-rate API: the rates of every currency against the given base.
 */
public interface ApiInterface {
    @GET("latest/{base}")
    Call<ExchangeRates> getRates(@Path("base") String base);
}
