/*
 * Supplies pages of tb study items to the list screen and picks the repository call according to a
 * stored type. The type starts as AllList and only changes through setTbStudyType. A new type
 * takes effect on the next fetchOnePage call.
 */
package com.obtetec.alateacher.ui.teachwindow

import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.repository.TbStudyRepo
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import welvania.log.argos.Argos

class TeachWindowListViewModel @Inject constructor(private val tbStudyRepo: TbStudyRepo) : PagerListViewModel<TbStudyInfo>() {

    private var _tbStudyType: TbStudyType = TbStudyType.AllList

    fun setTbStudyType(tbStudyType: TbStudyType) {
        this._tbStudyType = tbStudyType
    }

    /**
     * AllList uses the all-list query, while ShiDuo and TeachMuseum pass the type itself to the
     * repository. Any other type is logged as an error and falls back to the all-list query.
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<TbStudyInfo>> = when (_tbStudyType) {
        TbStudyType.AllList -> tbStudyRepo.getTbStudyAllList(pageIndex)
        TbStudyType.ShiDuo, TbStudyType.TeachMuseum ->  tbStudyRepo.getTbStudyList(_tbStudyType, pageIndex)
        else -> {
            Argos.e("Wrong tb study type: ${_tbStudyType.value}")
            tbStudyRepo.getTbStudyAllList(pageIndex)
        }
    }

}
