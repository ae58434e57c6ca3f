/*
 * Retrofit calls to list, create, relocate and delete subscription mail addresses.
 */
package app.api;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.sub.EditMailLocationParamBean;
import com.norrenex.app.model.sub.MailAddressCreateParamBean;
import com.norrenex.app.model.sub.MailBoxBean;
import com.norrenex.app.model.sub.MailBoxInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Subscription mail addresses.
 */
public interface MailBoxApi {
    /**
     * Paged list; pageIndex and pageSize go in the query string.
     */
    @GET("/api/mail/address/list")
    Call<BaseResponse<PagingDataVO<MailBoxBean>>> listMails(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Answers the created address as a MailBoxBean, so callers can show it without listing again.
     */
    @POST("/api/mail/address/create")
    Call<BaseResponse<MailBoxBean>> createMailAddress(@Body MailAddressCreateParamBean body);

    /**
     * Sets the container that an address delivers to.
     */
    @POST("/api/mail/address/location")
    Call<BaseResponse<MailBoxBean>> editMailLocation(@Body EditMailLocationParamBean body);

    /**
     * The user's mail box info: the container that receives subscription mail, if any.
     */
    @GET("/api/mail/box/info")
    Call<BaseResponse<MailBoxInfoBean>> fetch();

    /**
     * A POST whose id travels in the URL query, not in a body; a null id leaves the parameter out.
     */
    @POST("/api/mail/address/delete")
    Call<BaseResponse<Boolean>> deleteMail(@Query("addressId") String addressId);
}
