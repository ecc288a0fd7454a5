/*
 * Supplies the paged comment history by passing each page request to the injected CommentRepo.
 */
package com.obtetec.alateacher.ui.comment.history

import com.obtetec.alateacher.data.bean.CommentInfo
import com.obtetec.alateacher.data.repository.CommentRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Built by constructor injection, so commentRepo comes from the dependency graph rather than being
 * created here.
 */
class CommentHistoryViewModel @Inject constructor(private val commentRepo: CommentRepo) :
    PagerListViewModel<CommentInfo>() {

    /**
     * Each page comes straight from the repository by index.
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<CommentInfo>> = commentRepo.getCommentHistoryList(pageIndex)
}
