/*
 * Backs a union approval screen: it loads approval items page by page and turns the reviewer's
 * pass and refuse actions into verify-status requests. The screen sends intents through
 * customUserIntent into an unbounded channel. A single collector started in init hands each intent
 * to a handler, and each handler launches its own coroutine around the repository update flow.
 * Every handler writes an in-progress status, then a success or failed status, into one shared
 * state flow that the screen observes. Page loading comes from the PagerListViewModel base through
 * fetchOnePage, which queries with the approval type set at the moment the page is requested.
 */
package com.obtetec.alateacher.ui.union.approval

import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalVerifyReqDto
import com.obtetec.alateacher.data.repository.UnionApprovalType
import com.obtetec.alateacher.data.repository.UnionRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnionApprovalListViewModel @Inject constructor(
    private val unionRepo: UnionRepo
) : PagerListViewModel<UnionApprovalItem>() {

    /**
     * With an unlimited buffer, send never waits for the collector, so intents queue in the order
     * they were sent while earlier ones are still being handled.
     */
    private val _userIntent = Channel<UnionApprovalListUserIntent>(Channel.UNLIMITED)
    /**
     * One state shared by all six handlers. Each update copies the previous value, so status
     * reflects the latest write from any handler. errMsg keeps the text of the last failure until
     * another failure replaces it.
     */
    private val _customUiState = MutableStateFlow(UnionApprovalListUiState())
    val customUiState: StateFlow<UnionApprovalListUiState> = _customUiState

    /**
     * Property initializers and init blocks run in declaration order, so this runs before _type
     * below is assigned. That is harmless because the collector never reads _type.
     */
    init {
        handleUserIntent()
    }
    /**
     * Approval category used by fetchOnePage. It starts as AllList and changes only through
     * unionApprovalType.
     */
    private var _type: UnionApprovalType = UnionApprovalType.AllList


    /**
     * Returning from this call means only that the intent is buffered, not that its request has
     * started or finished; results arrive later through customUiState.
     */
    suspend fun customUserIntent(customUserIntent: UnionApprovalListUserIntent) {
        _userIntent.send(customUserIntent)
    }

    private fun handleUserIntent() {
        viewModelScope.launch {
            // A channel flow from consumeAsFlow can be collected only once, so this must remain
            // the only collector. Each handler launches its own coroutine, so the loop does not
            // wait for a request before taking the next intent. Several requests can then overlap,
            // and status shows whichever finished last.
            _userIntent.consumeAsFlow().collect { reviewUserIntent ->
                when (reviewUserIntent) {
                    is UnionApprovalListUserIntent.PassCsActivityVerifyStatus -> {
                        // All six branches send the same request through
                        // updateUnionApprovalVerifyStatus. They differ only in which in-progress,
                        // success and failure statuses are written, so the screen can tell which
                        // action produced a result.
                        passCsActivityVerify(reviewUserIntent.updateReqDto)
                    }

                    is UnionApprovalListUserIntent.RefuseCsActivityVerifyStatus -> {
                        refuseCsActivityVerify(reviewUserIntent.updateReqDto)
                    }

                    is UnionApprovalListUserIntent.PassChangeUnionVerifyStatus -> {
                        passChangeUnionVerify(reviewUserIntent.updateReqDto)
                    }

                    is UnionApprovalListUserIntent.RefuseChangeUnionVerifyStatus -> {
                        refuseChangeUnionVerify(reviewUserIntent.updateReqDto)
                    }

                    is UnionApprovalListUserIntent.PassTeacherVerifyStatus -> {
                        passNewTeacherVerify(reviewUserIntent.updateReqDto)
                    }

                    is UnionApprovalListUserIntent.RefuseTeacherVerifyStatus -> {
                        refuseNewTeacherVerify(reviewUserIntent.updateReqDto)
                    }
                }

            }
        }
    }

    private fun refuseNewTeacherVerify(updateReqDto: UnionApprovalVerifyReqDto) {
        viewModelScope.launch {
            // The state moves from the in-progress status to Failed on an exception, or to Success
            // for each emitted value. If the flow completes without emitting, the status stays in
            // progress. On success errMsg is left unchanged, because copy sets only status.
            unionRepo.updateUnionApprovalVerifyStatus(updateReqDto)
                .onStart {
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefusingNewTeacher)
                    }
                }
                .catch { e ->
                    _customUiState.update {
                        // errMsg can be null, since an exception need not carry a message.
                        it.copy(status = UnionApprovalListUiStatus.RefuseNewTeacherFailed, errMsg = e.message)
                    }
                }
                .collect { _ ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefuseNewTeacherSuccess)
                    }
                }
        }
    }

    /**
     * Same flow as refuseNewTeacherVerify, with the pass statuses. For example, if a refuse fails
     * with the message timeout and this pass then succeeds, the state ends as
     * PassNewTeacherSuccess while errMsg still reads timeout.
     */
    private fun passNewTeacherVerify(updateReqDto: UnionApprovalVerifyReqDto) {
        viewModelScope.launch {
            unionRepo.updateUnionApprovalVerifyStatus(updateReqDto)
                .onStart {
                    // onStart runs before the repository flow is collected, so the in-progress
                    // status is visible before the request runs.
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassingNewTeacher)
                    }
                }
                .catch { e ->
                    _customUiState.update {
                        // catch handles exceptions from the repository flow and from onStart only;
                        // an exception thrown inside the collect block below would not reach it.
                        it.copy(status = UnionApprovalListUiStatus.PassNewTeacherFailed, errMsg = e.message)
                    }
                }
                .collect { _ ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassNewTeacherSuccess)
                    }
                }
        }
    }

    private fun passCsActivityVerify(updateReqDto: UnionApprovalVerifyReqDto) {
        viewModelScope.launch {
            unionRepo.updateUnionApprovalVerifyStatus(updateReqDto)
                .onStart {
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassingCsActivity)
                    }
                }
                .catch { e ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassCsActivityFailed, errMsg = e.message)
                    }
                }
                .collect { _ ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassCsActivitySuccess)
                    }
                }
        }
    }

    /**
     * The DTO is passed on unchanged. Whether the request passes or refuses comes from the DTO the
     * screen built, and this method chooses only which statuses to show.
     */
    private fun refuseCsActivityVerify(updateReqDto: UnionApprovalVerifyReqDto) {
        viewModelScope.launch {
            unionRepo.updateUnionApprovalVerifyStatus(updateReqDto)
                .onStart {
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefusingCsActivity)
                    }
                }
                .catch { e ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefuseCsActivityFailed, errMsg = e.message)
                    }
                }
                .collect { _ ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefuseCsActivitySuccess)
                    }
                }
        }
    }

    /**
     * Handles change-union approvals with the ChangeUnion pass statuses. It writes state in the
     * same order as the other handlers.
     */
    private fun passChangeUnionVerify(updateReqDto: UnionApprovalVerifyReqDto) {
        viewModelScope.launch {
            unionRepo.updateUnionApprovalVerifyStatus(updateReqDto)
                .onStart {
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassingChangeUnion)
                    }
                }
                .catch { e ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassChangeUnionFailed, errMsg = e.message)
                    }
                }
                .collect { _ ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.PassChangeUnionSuccess)
                    }
                }
        }
    }

    private fun refuseChangeUnionVerify(updateReqDto: UnionApprovalVerifyReqDto) {
        viewModelScope.launch {
            unionRepo.updateUnionApprovalVerifyStatus(updateReqDto)
                .onStart {
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefusingChangeUnion)
                    }
                }
                .catch { e ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefuseChangeUnionFailed, errMsg = e.message)
                    }
                }
                .collect { _ ->
                    _customUiState.update {
                        it.copy(status = UnionApprovalListUiStatus.RefuseChangeUnionSuccess)
                    }
                }
        }
    }

    /**
     * Setting the type reloads nothing. Only pages fetched after the change use the new value, and
     * pages already loaded stay as they are.
     */
    var unionApprovalType: UnionApprovalType
        get() = _type
        set(value) {
            _type = value
        }

    /**
     * A null page becomes an empty list, and each entry is wrapped in one UnionApprovalItem, so a
     * page of 3 entries gives 3 items.
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<UnionApprovalItem>> {
        // _type is read when fetchOnePage is called, not when the returned flow is collected.
        return unionRepo.getApprovalList(pageIndex, _type).map {
            it.orEmpty().map { u ->
                UnionApprovalItem(u)
            }
        }
    }
}
