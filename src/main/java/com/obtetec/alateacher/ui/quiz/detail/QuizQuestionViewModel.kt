/*
 * Drives a quiz answering screen through one state flow fed by user intents. Callers send intents
 * with userIntent, an unlimited channel queues them, and one coroutine started in init handles
 * them in arrival order by copying new values into the shared QuizQuestionUiState. InitQuizInfo
 * must come before LoadQuizQuestionList, and StartAnswer before Submit, because loading reads
 * quizInfo and submitting reads startAnswerTS with non-null assertions. Loading and submitting run
 * in their own coroutines and report results through status values and errMsg.
 */
package com.obtetec.alateacher.ui.quiz.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.QuizQuestion
import com.obtetec.alateacher.data.bean.requestdto.SubmitQuizReqDto
import com.obtetec.alateacher.data.repository.QuizRepo
import com.obtetec.alateacher.data.repository.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuizQuestionViewModel @Inject constructor(private val quizRepo: QuizRepo) : ViewModel() {

    /**
     * Unlimited capacity means send never suspends for lack of space, so userIntent returns as
     * soon as the intent is queued.
     */
    private val _userIntent = Channel<QuizQuestionUserIntent>(Channel.UNLIMITED)

    private val _uiState: MutableStateFlow<QuizQuestionUiState> = MutableStateFlow(
        QuizQuestionUiState(
            QuizQuestionUiStatus.Idle
        )
    )
    val uiState: StateFlow<QuizQuestionUiState> = _uiState

    init {
        handleIntent()
    }

    suspend fun userIntent(intent: QuizQuestionUserIntent) = _userIntent.send(intent)


    private fun handleIntent() {
        viewModelScope.launch {
            // Each intent is handled before the next is read; load and submit only launch work
            // here, so a slow network call does not hold up later intents.
            _userIntent.consumeAsFlow().collect {
                when (it) {
                    is QuizQuestionUserIntent.LoadQuizQuestionList -> {
                        getQuizQuestionList()
                    }
                    is QuizQuestionUserIntent.InitQuizInfo -> {
                        _uiState.update { state ->
                            state.copy(
                                status = QuizQuestionUiStatus.Initialized,
                                quizInfo = it.quizInfo
                            )
                        }
                    }
                    is QuizQuestionUserIntent.Init -> {
                        // Replaces the question list with a mutable copy and resets status to
                        // Idle, leaving quizInfo and the other fields unchanged.
                        _uiState.update { state ->
                            state.copy(
                                status = QuizQuestionUiStatus.Idle,
                                quizQuestionList = it.quizQuestionList.toMutableList()
                            )
                        }
                    }
                    is QuizQuestionUserIntent.StartAnswer -> {
                        startTick()
                    }
                    is QuizQuestionUserIntent.Submit -> {
                        submit()
                    }
                }
            }
        }
    }

    /**
     * Submit measures elapsed time from this timestamp, so a Submit that arrives before
     * StartAnswer fails on the null value.
     */
    private fun startTick() {
        _uiState.update {
            it.copy(
                status = QuizQuestionUiStatus.Answering,
                startAnswerTS = System.currentTimeMillis()
            )
        }
    }

    /**
     * User data, org data and timing are read when the Submit intent is handled, so the elapsed
     * seconds are fixed at that moment; integer division truncates them, for example 95,400 ms
     * gives 95.
     */
    private fun submit() {
        val state = _uiState.value
        val quizId = state.quizInfo?.id!!

        val userInfo = UserRepo.getUserInfo()!!
        val mobile = userInfo.mobile!!
        val memberId = userInfo.id
        val memberName = userInfo.username!!

        val userOrgInfo = UserRepo.userOrgInfo!!
        val orgId = userOrgInfo.id
        val orgName = userOrgInfo.orgName

        // 统计答题结果
        val answerSecond = (System.currentTimeMillis() - state.startAnswerTS!!) / 1000
        val (score, rightCount) = getScoreResult()

        viewModelScope.launch {
            quizRepo.submitQuiz(
                SubmitQuizReqDto(
                    mobile,
                    quizId,
                    score,
                    memberId!!,
                    memberName,
                    orgId,
                    orgName,
                    answerSecond
                )
            ).catch {
                // On failure the computed score is not stored; only status and message change.
                _uiState.update { uiState ->
                    uiState.copy(
                        status = QuizQuestionUiStatus.SubmitFailed,
                        errMsg = it.message
                    )
                }
            }.collect {
                // rank is the value the repository flow emits; score, right count and time are
                // stored alongside it.
                _uiState.update { uiState ->
                    uiState.copy(
                        status = QuizQuestionUiStatus.SubmitSuccess,
                        rank = it,
                        score = score,
                        rightCount = rightCount,
                        answerSecond = answerSecond.toInt()
                    )
                }
            }
        }
    }

    /**
     * A question counts once when any checked option equals its correct option, and break stops a
     * second match from adding its score again. For example, three 5-point questions with two
     * answered right give (10, 2).
     */
    private fun getScoreResult(): Pair<Int, Int> {
        var userScore = 0
        var rightCount = 0
        for (q in _uiState.value.quizQuestionList) {
            for (a in q.tanswers) {
                if (a.isChecked && a.option == q.correct) {
                    userScore += q.score
                    rightCount++
                    break
                }
            }
        }
        return Pair(userScore, rightCount)
    }

    private fun getQuizQuestionList() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    status = QuizQuestionUiStatus.LoadingQuizQuestion
                )
            }
            quizRepo.getQuizQuestion(_uiState.value.quizInfo!!.id.toString()).catch {
                _uiState.update { uiState ->
                    uiState.copy(
                        status = QuizQuestionUiStatus.LoadQuizQuestionFailed,
                        errMsg = it.message
                    )
                }
            }.collect {
                val questionNum = _uiState.value.quizInfo!!.questionNum
                // Keeps at most questionNum questions from the front of the result: if 20 are
                // returned and questionNum is 10, the first 10 are kept; if 5 are returned, all 5
                // are kept.
                _uiState.update { state ->
                    state.copy(
                        status = QuizQuestionUiStatus.LoadQuizQuestionSuccess,
                        quizQuestionList = it!!.subList(0, minOf(questionNum, it.size)) as MutableList<QuizQuestion>
                    )
                }
            }
        }
    }
}
