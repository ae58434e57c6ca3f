package app.history;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;

import th.f_2;
import th.t_2;

/**
 * Read-history listing, fetched one page at a time; pageIndex and pageSize pass straight through
 * from the caller.
 */
public interface ReadHistoryApi {
    @f_2("/api/note/read/history")
    rh.c_2<BaseResponse<PagingDataVO<ContainerItemVO>>> fetchHistory(@t_2("pageIndex") int pageIndex, @t_2("pageSize") int pageSize);
}
