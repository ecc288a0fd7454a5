/*
 * Loads paged gift lists for the category screen through PagerListViewModel, with one request DTO
 * shared by paging and filtering. fetchOnePage writes the page index into that DTO before calling
 * the repository. filterData stores the name filter in the same DTO and reloads page 1. Because
 * the DTO keeps commodityName, later page loads keep the filter. Results and errors are written
 * into _uiState.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import androidx.lifecycle.viewModelScope

import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.data.bean.requestdto.GiftByCategoryGiftListReqDto
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GiftByCategoryListViewModel @Inject constructor(
    private val festivalRepo: FestivalRepo,
    ) :
    PagerListViewModel<GiftItemInfo>() {
    /**
     * Callers can set other fields here before loading, and every page request reads the values it
     * holds at that moment.
     */
    var byCategoryGiftListReqDto = GiftByCategoryGiftListReqDto()

    /**
     * orEmpty turns a null repository result into an empty list, so each page emits a non-null
     * list.
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<GiftItemInfo>> {
        byCategoryGiftListReqDto.pageIndex = pageIndex
        return festivalRepo.getByCategoryGiftList(byCategoryGiftListReqDto).map { it.orEmpty() }
    }
    override fun filterData(filterString: String?) {
        // The status becomes Refreshing before the request, so the UI can show the refresh
        // indicator while it runs.
        viewModelScope.launch {
            _uiState.update {
                it.copy(status = PagerListStatus.Refreshing)
            }
            // The filter is kept in the shared DTO, so page loads that fetchOnePage makes after
            // this one also use it.
            byCategoryGiftListReqDto.commodityName=filterString
            // A new filter always restarts from page 1, and success sets nextPageIndex to 2 for the next
            // load.
            fetchOnePage(1).catch { e ->
                _uiState.update {
                    // On failure only status and errMsg change, so the rows shown before the
                    // refresh stay in the state.
                    it.copy(
                        status = PagerListStatus.RefreshFailed,

                        errMsg = e.message
                    )
                }
            }.collect { list ->
                _uiState.update {
                    if (list != null && list.isNotEmpty()) {
                        // sourceList and originalList get separate copies, so changing one list
                        // leaves the other as it was.
                        it.copy(
                            status = PagerListStatus.RefreshSuccess,
                            sourceList = list.toMutableList(),
                            originalList = list.toMutableList(),
                            nextPageIndex = 2
                        )
                    } else {
                        // A null or empty result only changes status, so the previous sourceList and
                        // originalList stay in the state.
                        it.copy(
                            status = PagerListStatus.RefreshNoData,
                        )
                    }
                }
            }
        }
    }
}
