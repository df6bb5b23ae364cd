/*
 * Declares one GET on the base path with a format query parameter.
 */
package app.vpn.main.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IpService {

    @GET("/")
    Call<IpResponse> fetchIp(@Query("format") String format);
}
