/*
 * Builds the app's dependency-injection graph. A root singleton component is created through
 * Builder with an ApplicationContextModule. Builder objects then open retained-activity, activity,
 * fragment, view, ViewModel and service components under it, and each builder carries references
 * to its parent components. The root holds one lazily created, memoized provider per network
 * object and per repository, chained so that the first request for any repository builds the
 * logging and parameter interceptors, the OkHttp client, Retrofit and AlaApi in turn. Activity and
 * fragment inject methods copy those shared repositories into fields, and the ViewModel component
 * maps each ViewModel class name to a provider that constructs a new ViewModel around the shared
 * repositories. The root must be built first, and every child builder except the retained-activity
 * one needs its Android object set before build().
 */
package com.obtetec.alateacher;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obtetec.alateacher.data.DataModule;
import com.obtetec.alateacher.data.DataModule_ProvideActivityRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideAddressRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideAppRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideCSActRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideCommentRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideFestivalRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideHttpLoggingInterceptorFactory;
import com.obtetec.alateacher.data.DataModule_ProvideIntegralCenterRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideLotteryRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideMsgCenterRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideOkHttpClientFactory;
import com.obtetec.alateacher.data.DataModule_ProvideParamInterceptorFactory;
import com.obtetec.alateacher.data.DataModule_ProvideQuestionnaireRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideQuizRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideTbStudyRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideUnionRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvideVoteRepoFactory;
import com.obtetec.alateacher.data.DataModule_ProvidesAlaApiFactory;
import com.obtetec.alateacher.data.DataModule_ProvidesRetrofitFactory;
import com.obtetec.alateacher.data.DataModule_ProvidesUserRepoFactory;
import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.ActivityRepo;
import com.obtetec.alateacher.data.repository.AddressRepo;
import com.obtetec.alateacher.data.repository.AppRepo;
import com.obtetec.alateacher.data.repository.CSActRepo;
import com.obtetec.alateacher.data.repository.CommentRepo;
import com.obtetec.alateacher.data.repository.FestivalRepo;
import com.obtetec.alateacher.data.repository.IntegralCenterRepo;
import com.obtetec.alateacher.data.repository.LotteryRepo;
import com.obtetec.alateacher.data.repository.MsgCenterRepo;
import com.obtetec.alateacher.data.repository.QuestionnaireRepo;
import com.obtetec.alateacher.data.repository.QuizRepo;
import com.obtetec.alateacher.data.repository.TbStudyRepo;
import com.obtetec.alateacher.data.repository.UnionRepo;
import com.obtetec.alateacher.data.repository.UserRepo;
import com.obtetec.alateacher.data.repository.VoteRepo;
import com.obtetec.alateacher.ui.address.AddFragment;
import com.obtetec.alateacher.ui.address.AddressActivity;
import com.obtetec.alateacher.ui.address.AddressListViewModel;
import com.obtetec.alateacher.ui.address.AddressListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.address.list.AddressListFragment;
import com.obtetec.alateacher.ui.card.CardListActivity;
import com.obtetec.alateacher.ui.card.CardListActivity_MembersInjector;
import com.obtetec.alateacher.ui.comment.LeaveCommentActivity;
import com.obtetec.alateacher.ui.comment.LeaveCommentActivity_MembersInjector;
import com.obtetec.alateacher.ui.comment.history.CommentHistoryActivity;
import com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel;
import com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.common.AgreementActivity;
import com.obtetec.alateacher.ui.common.AgreementActivity_MembersInjector;
import com.obtetec.alateacher.ui.csactivity.detail.CSActAskForLeaveActivity;
import com.obtetec.alateacher.ui.csactivity.detail.CSActAskForLeaveActivity_MembersInjector;
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity;
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity_MembersInjector;
import com.obtetec.alateacher.ui.csactivity.detail.CSActEvaluationActivity;
import com.obtetec.alateacher.ui.csactivity.detail.CSActEvaluationActivity_MembersInjector;
import com.obtetec.alateacher.ui.csactivity.detail.ModifyChildActInfoActivity;
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity;
import com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel;
import com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpActivity;
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpFragment;
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpFragment_MembersInjector;
import com.obtetec.alateacher.ui.csactivity.signup.CsChildActFragment;
import com.obtetec.alateacher.ui.csactivity.signup.CsChildActFragment_MembersInjector;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireDetailActivity;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireDetailActivity_MembersInjector;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListActivity;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailActivity;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListActivity;
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel;
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew_MembersInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivity_MembersInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.FestivalWelfareDetailActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSearchListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSelectListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSelectListActivity_MembersInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivity;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivityNew;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivityNew_MembersInjector;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivity_MembersInjector;
import com.obtetec.alateacher.ui.healthylife.activity.HealthyLifeMainActivity;
import com.obtetec.alateacher.ui.healthylife.activity.HealthyLifeMainActivity_MembersInjector;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterDetailActivity;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterMainActivity;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterRankActivity;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.integralcenter.IntegralDetailListViewModel;
import com.obtetec.alateacher.ui.integralcenter.IntegralDetailListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel;
import com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.integralcenter.list.IntegralDetailListFragment;
import com.obtetec.alateacher.ui.integralcenter.list.IntegralRankListFragment;
import com.obtetec.alateacher.ui.integralcenter.list.IntegralTaskListFragment;
import com.obtetec.alateacher.ui.login.LoginActivity;
import com.obtetec.alateacher.ui.login.LoginActivity_MembersInjector;
import com.obtetec.alateacher.ui.login.LoginViewModel;
import com.obtetec.alateacher.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.login.LogoffActivity;
import com.obtetec.alateacher.ui.login.LogoffActivity_MembersInjector;
import com.obtetec.alateacher.ui.lottery.LotteryActivity;
import com.obtetec.alateacher.ui.lottery.LotteryActivity_MembersInjector;
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListActivity;
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListViewModel;
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordActivity;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.main.MainActivity;
import com.obtetec.alateacher.ui.main.MainActivity_MembersInjector;
import com.obtetec.alateacher.ui.main.MainViewModel;
import com.obtetec.alateacher.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgContentListActivity;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgContentListActivity_MembersInjector;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity_MembersInjector;
import com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel;
import com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.mine.AboutUsActivity;
import com.obtetec.alateacher.ui.mine.AboutUsActivity_MembersInjector;
import com.obtetec.alateacher.ui.mine.ChangeUnionActivity;
import com.obtetec.alateacher.ui.mine.ChangeUnionActivity_MembersInjector;
import com.obtetec.alateacher.ui.mine.MineActivity;
import com.obtetec.alateacher.ui.mine.MineActivity_MembersInjector;
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity;
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity_MembersInjector;
import com.obtetec.alateacher.ui.mine.collect.CollectActivity;
import com.obtetec.alateacher.ui.mine.collect.CollectViewModel;
import com.obtetec.alateacher.ui.mine.collect.CollectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActEvaluationActivity;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActEvaluationActivity_MembersInjector;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListActivity;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.quiz.detail.QuizDetailActivity;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionFragment;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionHomeFragment;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionResultActivity;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionResultActivity_MembersInjector;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionViewModel;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.quiz.list.QuizListActivity;
import com.obtetec.alateacher.ui.quiz.list.QuizListViewModel;
import com.obtetec.alateacher.ui.quiz.list.QuizListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.register.RegisterActivity;
import com.obtetec.alateacher.ui.register.RegisterInReviewActivity;
import com.obtetec.alateacher.ui.register.RegisterInReviewActivity_MembersInjector;
import com.obtetec.alateacher.ui.register.RegisterStepOneFragment;
import com.obtetec.alateacher.ui.register.RegisterViewModel;
import com.obtetec.alateacher.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.splash.SplashActivity;
import com.obtetec.alateacher.ui.splash.SplashActivity_MembersInjector;
import com.obtetec.alateacher.ui.support.SupportTeacherActivity;
import com.obtetec.alateacher.ui.support.SupportTeacherActivity_MembersInjector;
import com.obtetec.alateacher.ui.support.SupportTeacherViewModel;
import com.obtetec.alateacher.ui.support.SupportTeacherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity;
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel;
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.support.activity.detail.ConfirmSignUpInfoActivity;
import com.obtetec.alateacher.ui.support.activity.list.ActivityListActivity;
import com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel;
import com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.tbstudy.TbStudyDetailActivity;
import com.obtetec.alateacher.ui.tbstudy.TbStudyListActivity;
import com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel;
import com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowListActivity;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity_MembersInjector;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListViewModel;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.union.approval.chieflottery.ChiefLotteryActivity;
import com.obtetec.alateacher.ui.union.approval.chieflottery.ChiefLotteryActivity_MembersInjector;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListActivity;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListActivity;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obtetec.alateacher.ui.unionlottery.detail.UnionLotteryActivity;
import com.obtetec.alateacher.ui.unionlottery.detail.UnionLotteryActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * A generated component for Hilt. Do not modify this file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Not instantiable; the only way into the graph is the static builder() followed by build().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call and shares nothing between builders, so two build() calls
  // yield two independent singleton graphs, each with its own repositories and its own HTTP
  // client.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the only module instance the root component keeps. build() refuses to continue while
  // that module is still null, so a caller must call applicationContextModule() first.
  public static final class Builder {
    /**
     * Source of the Application handed to the ViewModel factory; it stays null until
     * applicationContextModule() is called on this builder.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once on a null module, so through this setter
      // a null never reaches build(); it can only be missing there if the setter was never called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was skipped.
      // Otherwise the module goes to SingletonCImpl, whose constructor wires all 20 providers but
      // creates no network or repository objects yet.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Opens a view component beneath a fragment. It carries all four ancestor components so the new
  // component can reach bindings of any of them. FragmentCImpl.viewWithFragmentComponentBuilder()
  // creates it, and view() must be called before build().
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only per-instance input; it stays null until view() is called, which is exactly what
     * build() checks for.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once, so build() only has to catch the case where view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was skipped; otherwise the ancestors and the view
      // go into a new ViewWithFragmentCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Opens a view component parented to an activity only, with no fragment ancestor.
  // ActivityCImpl.viewComponentBuilder() creates it, and the same view()-before-build() rule
  // applies.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // A missing view throws IllegalStateException; a set one yields a new ViewCImpl with this
      // builder's three ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Opens a ViewModel component bound to one SavedStateHandle. ActivityCImpl creates these in
  // getHiltInternalFactoryFactory() and getViewModelComponentBuilder(), always passing the
  // singleton and retained-activity components and never the activity component. A ViewModel
  // component therefore holds no reference to an ActivityCImpl.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() refuses to proceed without it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // A missing handle throws IllegalStateException. A set one is passed to ViewModelCImpl,
      // whose constructor runs initialize() with it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Opens an activity component under a retained-activity component.
  // ActivityRetainedCImpl.activityComponentBuilder() creates it, and activity() must be called
  // before build().
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was not called; otherwise it returns a new
      // ActivityCImpl sharing this builder's singleton and retained parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Opens a fragment component under an activity component.
  // ActivityCImpl.fragmentComponentBuilder() creates it, passing itself as the activity parent,
  // and fragment() must be called before build().
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // A missing fragment throws IllegalStateException; a set one yields a FragmentCImpl that
      // shares the three ancestors held here.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Opens a service component parented directly to the singleton component. Services therefore get
  // no retained-activity or activity ancestor and can reach only singleton bindings.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was skipped; otherwise it returns a new
      // ServiceCImpl tied to this builder's singleton component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Needs no argument, so build() cannot fail on a missing input. Each build() creates a new
  // ActivityRetainedCImpl with its own lifecycle provider.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Component for a view inside a fragment. It keeps references to all four ancestors, and its
  // constructor wires no bindings of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for a view attached to an activity without a fragment. It keeps its three ancestors,
  // and its constructor wires no bindings of its own.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It copies repository fields into activities, supplies the inputs for
  // the default ViewModel factory, and opens fragment and view components. Every repository it
  // hands out comes from singletonCImpl, so all activities see the same instance of, for example,
  // UserRepo.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body: calling it sets no fields on ActivityDetailActivity. Each empty inject override
     * that follows, down to injectWorkNotificationListActivity, likewise changes nothing on its
     * activity.
     */
    @Override
    public void injectActivityDetailActivity(ActivityDetailActivity activityDetailActivity) {
    }

    @Override
    public void injectActivityListActivity(ActivityListActivity activityListActivity) {
    }

    @Override
    public void injectAddressActivity(AddressActivity addressActivity) {
    }

    @Override
    public void injectCSActActivity(CSActActivity cSActActivity) {
    }

    @Override
    public void injectCSActSignUpActivity(CSActSignUpActivity cSActSignUpActivity) {
    }

    @Override
    public void injectCollectActivity(CollectActivity collectActivity) {
    }

    @Override
    public void injectCommentHistoryActivity(CommentHistoryActivity commentHistoryActivity) {
    }

    @Override
    public void injectConfirmSignUpInfoActivity(
        ConfirmSignUpInfoActivity confirmSignUpInfoActivity) {
    }

    @Override
    public void injectFestivalWelfareDetailActivity(
        FestivalWelfareDetailActivity festivalWelfareDetailActivity) {
    }

    @Override
    public void injectFestivalWelfareListActivity(
        FestivalWelfareListActivity festivalWelfareListActivity) {
    }

    @Override
    public void injectGiftSearchListActivity(GiftSearchListActivity giftSearchListActivity) {
    }

    @Override
    public void injectIntegralCenterDetailActivity(
        IntegralCenterDetailActivity integralCenterDetailActivity) {
    }

    @Override
    public void injectIntegralCenterMainActivity(
        IntegralCenterMainActivity integralCenterMainActivity) {
    }

    @Override
    public void injectIntegralCenterRankActivity(
        IntegralCenterRankActivity integralCenterRankActivity) {
    }

    @Override
    public void injectLotteryLogListActivity(LotteryLogListActivity lotteryLogListActivity) {
    }

    @Override
    public void injectLotteryRecordActivity(LotteryRecordActivity lotteryRecordActivity) {
    }

    @Override
    public void injectModifyChildActInfoActivity(
        ModifyChildActInfoActivity modifyChildActInfoActivity) {
    }

    @Override
    public void injectMyActListActivity(MyActListActivity myActListActivity) {
    }

    @Override
    public void injectQuestionnaireListActivity(
        QuestionnaireListActivity questionnaireListActivity) {
    }

    @Override
    public void injectQuizDetailActivity(QuizDetailActivity quizDetailActivity) {
    }

    @Override
    public void injectQuizListActivity(QuizListActivity quizListActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectSelectGiftActivity(SelectGiftActivity selectGiftActivity) {
    }

    @Override
    public void injectTbStudyDetailActivity(TbStudyDetailActivity tbStudyDetailActivity) {
    }

    @Override
    public void injectTbStudyListActivity(TbStudyListActivity tbStudyListActivity) {
    }

    @Override
    public void injectTeachWindowListActivity(TeachWindowListActivity teachWindowListActivity) {
    }

    @Override
    public void injectUnionLotteryListActivity(UnionLotteryListActivity unionLotteryListActivity) {
    }

    @Override
    public void injectVoteDetailActivity(VoteDetailActivity voteDetailActivity) {
    }

    @Override
    public void injectVoteListActivity(VoteListActivity voteListActivity) {
    }

    @Override
    public void injectWorkNotificationListActivity(
        WorkNotificationListActivity workNotificationListActivity) {
    }

    /**
     * The non-empty overrides from here on each delegate to a private helper with a trailing 2 in
     * its name. The helper sets the activity's fields through that type's MembersInjector and
     * returns the same instance, which the override discards.
     */
    @Override
    public void injectCardListActivity(CardListActivity cardListActivity) {
      injectCardListActivity2(cardListActivity);
    }

    @Override
    public void injectLeaveCommentActivity(LeaveCommentActivity leaveCommentActivity) {
      injectLeaveCommentActivity2(leaveCommentActivity);
    }

    @Override
    public void injectAgreementActivity(AgreementActivity agreementActivity) {
      injectAgreementActivity2(agreementActivity);
    }

    @Override
    public void injectCSActAskForLeaveActivity(CSActAskForLeaveActivity cSActAskForLeaveActivity) {
      injectCSActAskForLeaveActivity2(cSActAskForLeaveActivity);
    }

    @Override
    public void injectCSActDetailActivity(CSActDetailActivity cSActDetailActivity) {
      injectCSActDetailActivity2(cSActDetailActivity);
    }

    @Override
    public void injectCSActEvaluationActivity(CSActEvaluationActivity cSActEvaluationActivity) {
      injectCSActEvaluationActivity2(cSActEvaluationActivity);
    }

    @Override
    public void injectQuestionnaireDetailActivity(
        QuestionnaireDetailActivity questionnaireDetailActivity) {
      injectQuestionnaireDetailActivity2(questionnaireDetailActivity);
    }

    /**
     * ConfirmOrderActivityNew and ConfirmOrderActivity, in the next override, each receive the
     * same three repositories: AddressRepo, AppRepo and FestivalRepo.
     */
    @Override
    public void injectConfirmOrderActivityNew(ConfirmOrderActivityNew confirmOrderActivityNew) {
      injectConfirmOrderActivityNew2(confirmOrderActivityNew);
    }

    @Override
    public void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity) {
      injectConfirmOrderActivity2(confirmOrderActivity);
    }

    @Override
    public void injectGiftSelectListActivity(GiftSelectListActivity giftSelectListActivity) {
      injectGiftSelectListActivity2(giftSelectListActivity);
    }

    @Override
    public void injectGotRecordActivityNew(GotRecordActivityNew gotRecordActivityNew) {
      injectGotRecordActivityNew2(gotRecordActivityNew);
    }

    @Override
    public void injectGotRecordActivity(GotRecordActivity gotRecordActivity) {
      injectGotRecordActivity2(gotRecordActivity);
    }

    @Override
    public void injectHealthyLifeMainActivity(HealthyLifeMainActivity healthyLifeMainActivity) {
      injectHealthyLifeMainActivity2(healthyLifeMainActivity);
    }

    /**
     * LoginActivity receives only UserRepo, the same shared instance that MainActivity,
     * SplashActivity and others get.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectLogoffActivity(LogoffActivity logoffActivity) {
      injectLogoffActivity2(logoffActivity);
    }

    @Override
    public void injectLotteryActivity(LotteryActivity lotteryActivity) {
      injectLotteryActivity2(lotteryActivity);
    }

    /**
     * MainActivity receives two repositories, UserRepo and MsgCenterRepo, set in that order by its
     * helper.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMsgContentListActivity(MsgContentListActivity msgContentListActivity) {
      injectMsgContentListActivity2(msgContentListActivity);
    }

    @Override
    public void injectMsgSessionListActivity(MsgSessionListActivity msgSessionListActivity) {
      injectMsgSessionListActivity2(msgSessionListActivity);
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity2(aboutUsActivity);
    }

    @Override
    public void injectChangeUnionActivity(ChangeUnionActivity changeUnionActivity) {
      injectChangeUnionActivity2(changeUnionActivity);
    }

    @Override
    public void injectMineActivity(MineActivity mineActivity) {
      injectMineActivity2(mineActivity);
    }

    @Override
    public void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity) {
      injectProfileDetailActivity2(profileDetailActivity);
    }

    @Override
    public void injectMyActEvaluationActivity(MyActEvaluationActivity myActEvaluationActivity) {
      injectMyActEvaluationActivity2(myActEvaluationActivity);
    }

    @Override
    public void injectQuizQuestionResultActivity(
        QuizQuestionResultActivity quizQuestionResultActivity) {
      injectQuizQuestionResultActivity2(quizQuestionResultActivity);
    }

    @Override
    public void injectRegisterInReviewActivity(RegisterInReviewActivity registerInReviewActivity) {
      injectRegisterInReviewActivity2(registerInReviewActivity);
    }

    /**
     * SplashActivity receives UserRepo and AppRepo. If it is the first injected type to request
     * either repository, that request builds the shared HTTP chain.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSupportTeacherActivity(SupportTeacherActivity supportTeacherActivity) {
      injectSupportTeacherActivity2(supportTeacherActivity);
    }

    @Override
    public void injectUnionApprovalListActivity(
        UnionApprovalListActivity unionApprovalListActivity) {
      injectUnionApprovalListActivity2(unionApprovalListActivity);
    }

    @Override
    public void injectChiefLotteryActivity(ChiefLotteryActivity chiefLotteryActivity) {
      injectChiefLotteryActivity2(chiefLotteryActivity);
    }

    @Override
    public void injectUnionLotteryActivity(UnionLotteryActivity unionLotteryActivity) {
      injectUnionLotteryActivity2(unionLotteryActivity);
    }

    /**
     * Assembles what the default ViewModel factory needs: the Application, the set of ViewModel
     * keys, and a new ViewModelCBuilder parented to the singleton and retained components. Each
     * call creates a new key set and a new builder. No ViewModel is constructed here; that happens
     * only when the factory later asks a ViewModelCImpl provider for one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // provideApplication reads the Application out of the module that Builder.build() required
      // to be non-null.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Each KeyModule provide() returns a ViewModel class-name string. Hilt's factory uses this
      // set to decide which requested ViewModel classes it builds through the component map. The
      // 30 entries pair one to one with the 30 keys put in ViewModelCImpl.getHiltViewModelMap(),
      // and newSetBuilder(30) presizes the set to match the 30 add calls.
      return SetBuilder.<String>newSetBuilder(30).add(ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActivityListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CSActListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FestivalWelfareListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GiftByCategoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntegralCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntegralDetailListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntegralRankListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LotteryLogListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LotteryRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MsgListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyActListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuestionnaireListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuizListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportTeacherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TbStudyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TeachWindowListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnionApprovalListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnionLotteryListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoteDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoteListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WorkNotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a builder with no SavedStateHandle yet; the caller must call savedStateHandle()
      // before build() or get IllegalStateException.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down as the fragment's parent, so each fragment component
      // shares the activity's singleton and retained ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Opens view components directly under this activity; views inside a fragment go through
      // FragmentCImpl instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * provideAppRepoProvider.get() returns the DoubleCheck-memoized AppRepo. On the first request
     * anywhere in the graph, that call first builds AlaApi, Retrofit, OkHttpClient and both
     * interceptors; later calls return the stored instance.
     */
    private CardListActivity injectCardListActivity2(CardListActivity instance) {
      CardListActivity_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      return instance;
    }

    private LeaveCommentActivity injectLeaveCommentActivity2(LeaveCommentActivity instance) {
      // CommentRepo comes from its own singleton provider, which also depends on the shared
      // AlaApi.
      LeaveCommentActivity_MembersInjector.injectCommentRepo(instance, singletonCImpl.provideCommentRepoProvider.get());
      return instance;
    }

    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
      AgreementActivity_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      return instance;
    }

    private CSActAskForLeaveActivity injectCSActAskForLeaveActivity2(
        CSActAskForLeaveActivity instance) {
      // The three CSAct activities each get CSActRepo, the same instance the two sign-up fragments
      // and CSActListViewModel receive.
      CSActAskForLeaveActivity_MembersInjector.injectCsActRepo(instance, singletonCImpl.provideCSActRepoProvider.get());
      return instance;
    }

    private CSActDetailActivity injectCSActDetailActivity2(CSActDetailActivity instance) {
      CSActDetailActivity_MembersInjector.injectCsActRepo(instance, singletonCImpl.provideCSActRepoProvider.get());
      return instance;
    }

    private CSActEvaluationActivity injectCSActEvaluationActivity2(
        CSActEvaluationActivity instance) {
      CSActEvaluationActivity_MembersInjector.injectCsActRepo(instance, singletonCImpl.provideCSActRepoProvider.get());
      return instance;
    }

    private QuestionnaireDetailActivity injectQuestionnaireDetailActivity2(
        QuestionnaireDetailActivity instance) {
      // QuestionnaireRepo is injected here and also passed to QuestionnaireListViewModel, so the
      // detail screen and the list ViewModel share one repository.
      QuestionnaireDetailActivity_MembersInjector.injectQuestionnaireRepo(instance, singletonCImpl.provideQuestionnaireRepoProvider.get());
      return instance;
    }

    private ConfirmOrderActivityNew injectConfirmOrderActivityNew2(
        ConfirmOrderActivityNew instance) {
      // Three separate get() calls, each returning the shared instance for its type. If none
      // exists yet, the order decides only which repository is created first; each still resolves
      // AlaApi through the same memoized provider.
      ConfirmOrderActivityNew_MembersInjector.injectAddressRepo(instance, singletonCImpl.provideAddressRepoProvider.get());
      ConfirmOrderActivityNew_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      ConfirmOrderActivityNew_MembersInjector.injectFestivalWelfareRepo(instance, singletonCImpl.provideFestivalRepoProvider.get());
      return instance;
    }

    private ConfirmOrderActivity injectConfirmOrderActivity2(ConfirmOrderActivity instance) {
      ConfirmOrderActivity_MembersInjector.injectAddressRepo(instance, singletonCImpl.provideAddressRepoProvider.get());
      ConfirmOrderActivity_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      ConfirmOrderActivity_MembersInjector.injectFestivalWelfareRepo(instance, singletonCImpl.provideFestivalRepoProvider.get());
      return instance;
    }

    private GiftSelectListActivity injectGiftSelectListActivity2(GiftSelectListActivity instance) {
      // GiftSelectListActivity gets FestivalRepo, the repository that also backs
      // FestivalWelfareListViewModel, GiftByCategoryListViewModel and SelectGiftViewModel.
      GiftSelectListActivity_MembersInjector.injectFestivalWelfareRepo(instance, singletonCImpl.provideFestivalRepoProvider.get());
      return instance;
    }

    private GotRecordActivityNew injectGotRecordActivityNew2(GotRecordActivityNew instance) {
      // Both got-record activities, this one and the next, receive FestivalRepo through a member
      // named festivalRepo rather than festivalWelfareRepo.
      GotRecordActivityNew_MembersInjector.injectFestivalRepo(instance, singletonCImpl.provideFestivalRepoProvider.get());
      return instance;
    }

    private GotRecordActivity injectGotRecordActivity2(GotRecordActivity instance) {
      GotRecordActivity_MembersInjector.injectFestivalRepo(instance, singletonCImpl.provideFestivalRepoProvider.get());
      return instance;
    }

    private HealthyLifeMainActivity injectHealthyLifeMainActivity2(
        HealthyLifeMainActivity instance) {
      // UserRepo is the most widely injected repository here; this helper and the login, logoff,
      // about-us, register-in-review and splash helpers all set it.
      HealthyLifeMainActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      return instance;
    }

    private LogoffActivity injectLogoffActivity2(LogoffActivity instance) {
      LogoffActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      return instance;
    }

    private LotteryActivity injectLotteryActivity2(LotteryActivity instance) {
      // LotteryActivity and UnionLotteryActivity both receive LotteryRepo, the same instance used
      // by the two lottery list ViewModels and UnionLotteryListViewModel.
      LotteryActivity_MembersInjector.injectLotteryRepo(instance, singletonCImpl.provideLotteryRepoProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // UserRepo is set before MsgCenterRepo. Both come from memoized providers, so reordering
      // these lines changes only which one might be created first.
      MainActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      MainActivity_MembersInjector.injectMsgCenterRepo(instance, singletonCImpl.provideMsgCenterRepoProvider.get());
      return instance;
    }

    private MsgContentListActivity injectMsgContentListActivity2(MsgContentListActivity instance) {
      // Both message-center activities, this one and the next, receive MsgCenterRepo and nothing
      // else.
      MsgContentListActivity_MembersInjector.injectMsgCenterRepo(instance, singletonCImpl.provideMsgCenterRepoProvider.get());
      return instance;
    }

    private MsgSessionListActivity injectMsgSessionListActivity2(MsgSessionListActivity instance) {
      MsgSessionListActivity_MembersInjector.injectMsgCenterRepo(instance, singletonCImpl.provideMsgCenterRepoProvider.get());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      return instance;
    }

    private ChangeUnionActivity injectChangeUnionActivity2(ChangeUnionActivity instance) {
      // ChangeUnionActivity, UnionApprovalListActivity and ChiefLotteryActivity all receive
      // UnionRepo from one shared provider.
      ChangeUnionActivity_MembersInjector.injectUnionRepo(instance, singletonCImpl.provideUnionRepoProvider.get());
      return instance;
    }

    private MineActivity injectMineActivity2(MineActivity instance) {
      // MineActivity gets the same pair as MainActivity, UserRepo then MsgCenterRepo.
      MineActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      MineActivity_MembersInjector.injectMsgCenterRepo(instance, singletonCImpl.provideMsgCenterRepoProvider.get());
      return instance;
    }

    private ProfileDetailActivity injectProfileDetailActivity2(ProfileDetailActivity instance) {
      // ProfileDetailActivity combines UserRepo with AppRepo.
      ProfileDetailActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      ProfileDetailActivity_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      return instance;
    }

    private MyActEvaluationActivity injectMyActEvaluationActivity2(
        MyActEvaluationActivity instance) {
      // ActivityRepo is shared with SupportTeacherActivity and with the ActivityDetail,
      // ActivityList, MyActList and SupportTeacher ViewModels.
      MyActEvaluationActivity_MembersInjector.injectActivityRepo(instance, singletonCImpl.provideActivityRepoProvider.get());
      return instance;
    }

    private QuizQuestionResultActivity injectQuizQuestionResultActivity2(
        QuizQuestionResultActivity instance) {
      // QuizRepo is injected here and also given to QuizListViewModel and QuizQuestionViewModel.
      QuizQuestionResultActivity_MembersInjector.injectQuizRepo(instance, singletonCImpl.provideQuizRepoProvider.get());
      return instance;
    }

    private RegisterInReviewActivity injectRegisterInReviewActivity2(
        RegisterInReviewActivity instance) {
      RegisterInReviewActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.providesUserRepoProvider.get());
      SplashActivity_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      return instance;
    }

    private SupportTeacherActivity injectSupportTeacherActivity2(SupportTeacherActivity instance) {
      // SupportTeacherActivity gets AppRepo and ActivityRepo, the same pair its ViewModel receives
      // in case 22 of the ViewModel switch.
      SupportTeacherActivity_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      SupportTeacherActivity_MembersInjector.injectActivityRepo(instance, singletonCImpl.provideActivityRepoProvider.get());
      return instance;
    }

    private UnionApprovalListActivity injectUnionApprovalListActivity2(
        UnionApprovalListActivity instance) {
      UnionApprovalListActivity_MembersInjector.injectUnionRepo(instance, singletonCImpl.provideUnionRepoProvider.get());
      return instance;
    }

    private ChiefLotteryActivity injectChiefLotteryActivity2(ChiefLotteryActivity instance) {
      ChiefLotteryActivity_MembersInjector.injectUnionRepo(instance, singletonCImpl.provideUnionRepoProvider.get());
      return instance;
    }

    private UnionLotteryActivity injectUnionLotteryActivity2(UnionLotteryActivity instance) {
      UnionLotteryActivity_MembersInjector.injectLotteryRepo(instance, singletonCImpl.provideLotteryRepoProvider.get());
      return instance;
    }
  }

  // Fragment-level component. Only CSActSignUpFragment and CsChildActFragment receive fields, and
  // the ViewModel factory inputs are taken from the parent activity component rather than built
  // here.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: calling it changes nothing on AddFragment. The same holds for every empty
     * fragment inject that follows, through injectRegisterStepOneFragment.
     */
    @Override
    public void injectAddFragment(AddFragment addFragment) {
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
    }

    @Override
    public void injectIntegralDetailListFragment(
        IntegralDetailListFragment integralDetailListFragment) {
    }

    @Override
    public void injectIntegralRankListFragment(IntegralRankListFragment integralRankListFragment) {
    }

    @Override
    public void injectIntegralTaskListFragment(IntegralTaskListFragment integralTaskListFragment) {
    }

    @Override
    public void injectQuizQuestionFragment(QuizQuestionFragment quizQuestionFragment) {
    }

    @Override
    public void injectQuizQuestionHomeFragment(QuizQuestionHomeFragment quizQuestionHomeFragment) {
    }

    @Override
    public void injectRegisterStepOneFragment(RegisterStepOneFragment registerStepOneFragment) {
    }

    @Override
    public void injectCSActSignUpFragment(CSActSignUpFragment cSActSignUpFragment) {
      // Delegates to a helper that sets CSActRepo and AppRepo; CsChildActFragment, next, gets only
      // CSActRepo.
      injectCSActSignUpFragment2(cSActSignUpFragment);
    }

    @Override
    public void injectCsChildActFragment(CsChildActFragment csChildActFragment) {
      injectCsChildActFragment2(csChildActFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity component. A fragment's ViewModels therefore use the
      // same key set and the same retained-activity parent as the activity's, though each call
      // still builds a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so views created inside the fragment reach fragment,
      // activity, retained and singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private CSActSignUpFragment injectCSActSignUpFragment2(CSActSignUpFragment instance) {
      // Both repositories come from singletonCImpl, so the fragment and its host CSAct activities
      // share one CSActRepo instance.
      CSActSignUpFragment_MembersInjector.injectCsActRepo(instance, singletonCImpl.provideCSActRepoProvider.get());
      CSActSignUpFragment_MembersInjector.injectAppRepo(instance, singletonCImpl.provideAppRepoProvider.get());
      return instance;
    }

    private CsChildActFragment injectCsChildActFragment2(CsChildActFragment instance) {
      CsChildActFragment_MembersInjector.injectCsActRepo(instance, singletonCImpl.provideCSActRepoProvider.get());
      return instance;
    }
  }

  // Component for one SavedStateHandle. It holds a provider for each of the 30 ViewModel types,
  // told apart by SwitchingProvider id. These providers are not wrapped in DoubleCheck, so each
  // get() constructs a new ViewModel, while the repositories inside it remain the singleton
  // instances.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This and the 29 provider fields below are assigned once in initialize() and read by
     * getHiltViewModelMap(). Before the constructor finishes they are null.
     */
    private Provider<ActivityDetailViewModel> activityDetailViewModelProvider;

    private Provider<ActivityListViewModel> activityListViewModelProvider;

    private Provider<AddressListViewModel> addressListViewModelProvider;

    private Provider<CSActListViewModel> cSActListViewModelProvider;

    private Provider<CollectViewModel> collectViewModelProvider;

    private Provider<CommentHistoryViewModel> commentHistoryViewModelProvider;

    private Provider<FestivalWelfareListViewModel> festivalWelfareListViewModelProvider;

    private Provider<GiftByCategoryListViewModel> giftByCategoryListViewModelProvider;

    private Provider<IntegralCenterViewModel> integralCenterViewModelProvider;

    private Provider<IntegralDetailListViewModel> integralDetailListViewModelProvider;

    private Provider<IntegralRankListViewModel> integralRankListViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LotteryLogListViewModel> lotteryLogListViewModelProvider;

    private Provider<LotteryRecordViewModel> lotteryRecordViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MsgListViewModel> msgListViewModelProvider;

    private Provider<MyActListViewModel> myActListViewModelProvider;

    private Provider<QuestionnaireListViewModel> questionnaireListViewModelProvider;

    private Provider<QuizListViewModel> quizListViewModelProvider;

    private Provider<QuizQuestionViewModel> quizQuestionViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SelectGiftViewModel> selectGiftViewModelProvider;

    private Provider<SupportTeacherViewModel> supportTeacherViewModelProvider;

    private Provider<TbStudyViewModel> tbStudyViewModelProvider;

    private Provider<TeachWindowListViewModel> teachWindowListViewModelProvider;

    private Provider<UnionApprovalListViewModel> unionApprovalListViewModelProvider;

    private Provider<UnionLotteryListViewModel> unionLotteryListViewModelProvider;

    private Provider<VoteDetailViewModel> voteDetailViewModelProvider;

    private Provider<VoteListViewModel> voteListViewModelProvider;

    private Provider<WorkNotificationListViewModel> workNotificationListViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // initialize() must run inside the constructor because getHiltViewModelMap() reads the
      // provider fields it assigns; a map built earlier would hold nulls.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The last argument selects the case in SwitchingProvider.get(). Here ids follow field
      // order, 0 to 29, so id 14 builds MainViewModel. An id that does not match the field's type
      // would build a different ViewModel, and the unchecked cast would not catch it until the
      // result is used.
      this.activityDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cSActListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.collectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.commentHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.festivalWelfareListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.giftByCategoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.integralCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.integralDetailListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.integralRankListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.lotteryLogListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.lotteryRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.msgListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myActListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.questionnaireListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.quizListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.quizQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.selectGiftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.supportTeacherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.tbStudyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.teachWindowListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.unionApprovalListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.unionLotteryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.voteDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.voteListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.workNotificationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    /**
     * Builds a new map on each call. The values are this component's own provider fields, so two
     * maps from one component share providers, while maps from different components, such as
     * different SavedStateHandles, do not.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, matching the strings getViewModelKeys() supplies.
      // The raw (Provider) cast is needed because Provider<ActivityDetailViewModel> is not a
      // Provider<ViewModel> under Java generics, even though each produced object is a ViewModel.
      // newMapBuilder(30) presizes to the 30 put calls.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(30).put("com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel", ((Provider) activityDetailViewModelProvider)).put("com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel", ((Provider) activityListViewModelProvider)).put("com.obtetec.alateacher.ui.address.AddressListViewModel", ((Provider) addressListViewModelProvider)).put("com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel", ((Provider) cSActListViewModelProvider)).put("com.obtetec.alateacher.ui.mine.collect.CollectViewModel", ((Provider) collectViewModelProvider)).put("com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel", ((Provider) commentHistoryViewModelProvider)).put("com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel", ((Provider) festivalWelfareListViewModelProvider)).put("com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel", ((Provider) giftByCategoryListViewModelProvider)).put("com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel", ((Provider) integralCenterViewModelProvider)).put("com.obtetec.alateacher.ui.integralcenter.IntegralDetailListViewModel", ((Provider) integralDetailListViewModelProvider)).put("com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel", ((Provider) integralRankListViewModelProvider)).put("com.obtetec.alateacher.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.obtetec.alateacher.ui.lottery.log.LotteryLogListViewModel", ((Provider) lotteryLogListViewModelProvider)).put("com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel", ((Provider) lotteryRecordViewModelProvider)).put("com.obtetec.alateacher.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel", ((Provider) msgListViewModelProvider)).put("com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel", ((Provider) myActListViewModelProvider)).put("com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel", ((Provider) questionnaireListViewModelProvider)).put("com.obtetec.alateacher.ui.quiz.list.QuizListViewModel", ((Provider) quizListViewModelProvider)).put("com.obtetec.alateacher.ui.quiz.detail.QuizQuestionViewModel", ((Provider) quizQuestionViewModelProvider)).put("com.obtetec.alateacher.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel", ((Provider) selectGiftViewModelProvider)).put("com.obtetec.alateacher.ui.support.SupportTeacherViewModel", ((Provider) supportTeacherViewModelProvider)).put("com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel", ((Provider) tbStudyViewModelProvider)).put("com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel", ((Provider) teachWindowListViewModelProvider)).put("com.obtetec.alateacher.ui.union.approval.UnionApprovalListViewModel", ((Provider) unionApprovalListViewModelProvider)).put("com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel", ((Provider) unionLotteryListViewModelProvider)).put("com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel", ((Provider) voteDetailViewModelProvider)).put("com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel", ((Provider) voteListViewModelProvider)).put("com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel", ((Provider) workNotificationListViewModelProvider)).build();
    }

    /**
     * One class serves all 30 ViewModel providers: the id fixed at construction selects which
     * constructor get() calls. It reads repositories from singletonCImpl only when get() runs, not
     * when it is created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Set once in the constructor. Any value outside 0 to 29 makes get() throw AssertionError
       * carrying that id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case fetches the repositories it needs from singletonCImpl's memoized providers and
        // constructs a new ViewModel. The unchecked (T) cast is correct only because each id is
        // paired in initialize() with the provider field of the matching type.
        switch (id) {
          case 0: // com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel 
          // ActivityDetailViewModel and ActivityListViewModel, in case 1, receive the same
          // ActivityRepo instance.
          return (T) new ActivityDetailViewModel(singletonCImpl.provideActivityRepoProvider.get());

          case 1: // com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel 
          return (T) new ActivityListViewModel(singletonCImpl.provideActivityRepoProvider.get());

          case 2: // com.obtetec.alateacher.ui.address.AddressListViewModel 
          return (T) new AddressListViewModel(singletonCImpl.provideAddressRepoProvider.get());

          case 3: // com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel 
          return (T) new CSActListViewModel(singletonCImpl.provideCSActRepoProvider.get());

          case 4: // com.obtetec.alateacher.ui.mine.collect.CollectViewModel 
          // CollectViewModel is built on UserRepo, not on a repository of its own.
          return (T) new CollectViewModel(singletonCImpl.providesUserRepoProvider.get());

          case 5: // com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel 
          return (T) new CommentHistoryViewModel(singletonCImpl.provideCommentRepoProvider.get());

          case 6: // com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel 
          return (T) new FestivalWelfareListViewModel(singletonCImpl.provideFestivalRepoProvider.get());

          case 7: // com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel 
          return (T) new GiftByCategoryListViewModel(singletonCImpl.provideFestivalRepoProvider.get());

          case 8: // com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel 
          // Cases 8, 9 and 10 all build on the one shared IntegralCenterRepo, so the center,
          // detail-list and rank-list ViewModels see the same repository object.
          return (T) new IntegralCenterViewModel(singletonCImpl.provideIntegralCenterRepoProvider.get());

          case 9: // com.obtetec.alateacher.ui.integralcenter.IntegralDetailListViewModel 
          return (T) new IntegralDetailListViewModel(singletonCImpl.provideIntegralCenterRepoProvider.get());

          case 10: // com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel 
          return (T) new IntegralRankListViewModel(singletonCImpl.provideIntegralCenterRepoProvider.get());

          case 11: // com.obtetec.alateacher.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.providesUserRepoProvider.get());

          case 12: // com.obtetec.alateacher.ui.lottery.log.LotteryLogListViewModel 
          return (T) new LotteryLogListViewModel(singletonCImpl.provideLotteryRepoProvider.get());

          case 13: // com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel 
          return (T) new LotteryRecordViewModel(singletonCImpl.provideLotteryRepoProvider.get());

          case 14: // com.obtetec.alateacher.ui.main.MainViewModel 
          // Two repositories, passed in the order the MainViewModel constructor takes them:
          // AppRepo first, then UserRepo.
          return (T) new MainViewModel(singletonCImpl.provideAppRepoProvider.get(), singletonCImpl.providesUserRepoProvider.get());

          case 15: // com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel 
          // MsgListViewModel is constructed with IntegralCenterRepo; MsgCenterRepo is injected
          // only into activities in this graph.
          return (T) new MsgListViewModel(singletonCImpl.provideIntegralCenterRepoProvider.get());

          case 16: // com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel 
          return (T) new MyActListViewModel(singletonCImpl.provideActivityRepoProvider.get());

          case 17: // com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel 
          return (T) new QuestionnaireListViewModel(singletonCImpl.provideQuestionnaireRepoProvider.get());

          case 18: // com.obtetec.alateacher.ui.quiz.list.QuizListViewModel 
          return (T) new QuizListViewModel(singletonCImpl.provideQuizRepoProvider.get());

          case 19: // com.obtetec.alateacher.ui.quiz.detail.QuizQuestionViewModel 
          return (T) new QuizQuestionViewModel(singletonCImpl.provideQuizRepoProvider.get());

          case 20: // com.obtetec.alateacher.ui.register.RegisterViewModel 
          // Three repositories in constructor order: CommentRepo, UnionRepo, UserRepo. Each is
          // fetched separately, and any not yet created is built at this point.
          return (T) new RegisterViewModel(singletonCImpl.provideCommentRepoProvider.get(), singletonCImpl.provideUnionRepoProvider.get(), singletonCImpl.providesUserRepoProvider.get());

          case 21: // com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel 
          return (T) new SelectGiftViewModel(singletonCImpl.provideFestivalRepoProvider.get());

          case 22: // com.obtetec.alateacher.ui.support.SupportTeacherViewModel 
          // AppRepo then ActivityRepo, the same pair SupportTeacherActivity receives by field
          // injection.
          return (T) new SupportTeacherViewModel(singletonCImpl.provideAppRepoProvider.get(), singletonCImpl.provideActivityRepoProvider.get());

          case 23: // com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel 
          // TbStudyViewModel and TeachWindowListViewModel, in case 24, share TbStudyRepo.
          return (T) new TbStudyViewModel(singletonCImpl.provideTbStudyRepoProvider.get());

          case 24: // com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel 
          return (T) new TeachWindowListViewModel(singletonCImpl.provideTbStudyRepoProvider.get());

          case 25: // com.obtetec.alateacher.ui.union.approval.UnionApprovalListViewModel 
          return (T) new UnionApprovalListViewModel(singletonCImpl.provideUnionRepoProvider.get());

          case 26: // com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel 
          return (T) new UnionLotteryListViewModel(singletonCImpl.provideLotteryRepoProvider.get());

          case 27: // com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel 
          // Both vote ViewModels, here and in case 28, receive the one shared VoteRepo.
          return (T) new VoteDetailViewModel(singletonCImpl.provideVoteRepoProvider.get());

          case 28: // com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel 
          return (T) new VoteListViewModel(singletonCImpl.provideVoteRepoProvider.get());

          case 29: // com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel 
          // WorkNotificationListViewModel is built on UserRepo.
          return (T) new WorkNotificationListViewModel(singletonCImpl.providesUserRepoProvider.get());

          // Reached only for an id with no case. AssertionError is an Error, so callers catching
          // Exception do not absorb it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Parent of activity and ViewModel components. It owns one ActivityRetainedLifecycle that its
  // children can request, and each ActivityRetainedCBuilder.build() creates a new one of these
  // components with a new lifecycle.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck creates the lifecycle object on the first get() and returns that same object
      // afterward, so every getActivityRetainedLifecycle() call on this component sees one
      // instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here gets this retained component as parent, and that parent
      // is what its ViewModelCBuilder instances receive as well.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle; the first call on a given component is the one that
      // creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, 0, for ActivityRetainedLifecycle; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance creates a new lifecycle object on each call; the DoubleCheck wrapper in
          // initialize() is what limits it to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for a service. It holds only its singleton parent, and its constructor wires no
  // bindings.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component returned by Builder.build(). It owns 20 memoized providers: five for the HTTP
  // stack (logging interceptor, parameter interceptor, OkHttpClient, Retrofit, AlaApi) and fifteen
  // for repositories. Every child component reads these same fields, so each of the 20 objects
  // exists at most once per root component.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept so activity components can read the Application out of it when building the ViewModel
     * factory.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field here is a DoubleCheck around a SwitchingProvider, assigned in
     * initialize(). It is null only while the constructor is still running.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Interceptor> provideParamInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<AlaApi> providesAlaApiProvider;

    private Provider<AppRepo> provideAppRepoProvider;

    private Provider<CommentRepo> provideCommentRepoProvider;

    private Provider<CSActRepo> provideCSActRepoProvider;

    private Provider<QuestionnaireRepo> provideQuestionnaireRepoProvider;

    private Provider<AddressRepo> provideAddressRepoProvider;

    private Provider<FestivalRepo> provideFestivalRepoProvider;

    private Provider<UserRepo> providesUserRepoProvider;

    private Provider<LotteryRepo> provideLotteryRepoProvider;

    private Provider<MsgCenterRepo> provideMsgCenterRepoProvider;

    private Provider<UnionRepo> provideUnionRepoProvider;

    private Provider<ActivityRepo> provideActivityRepoProvider;

    private Provider<QuizRepo> provideQuizRepoProvider;

    private Provider<IntegralCenterRepo> provideIntegralCenterRepoProvider;

    private Provider<TbStudyRepo> provideTbStudyRepoProvider;

    private Provider<VoteRepo> provideVoteRepoProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // All 20 provider fields are assigned before the constructor returns, so no later get() sees
      // a null field. Creating the providers builds no network or repository objects.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Fields are assigned with dependencies before dependents: interceptors, client, Retrofit,
      // AlaApi, then repositories. SwitchingProvider reads the fields only inside get(), so this
      // order matters only in that all must be set before the first get().
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideParamInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 5));
      // Ids do not follow assignment order: the client is id 3, Retrofit 2, AlaApi 1 and AppRepo
      // 0. The id names the switch case, so each field must keep the id whose case produces its
      // type.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.providesAlaApiProvider = DoubleCheck.provider(new SwitchingProvider<AlaApi>(singletonCImpl, 1));
      this.provideAppRepoProvider = DoubleCheck.provider(new SwitchingProvider<AppRepo>(singletonCImpl, 0));
      // From here on each repository depends only on AlaApi. The first get() on any of them builds
      // AlaApi and the whole HTTP chain if none exists yet, and later repositories reuse the
      // stored AlaApi.
      this.provideCommentRepoProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepo>(singletonCImpl, 6));
      this.provideCSActRepoProvider = DoubleCheck.provider(new SwitchingProvider<CSActRepo>(singletonCImpl, 7));
      this.provideQuestionnaireRepoProvider = DoubleCheck.provider(new SwitchingProvider<QuestionnaireRepo>(singletonCImpl, 8));
      this.provideAddressRepoProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepo>(singletonCImpl, 9));
      this.provideFestivalRepoProvider = DoubleCheck.provider(new SwitchingProvider<FestivalRepo>(singletonCImpl, 10));
      this.providesUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(singletonCImpl, 11));
      this.provideLotteryRepoProvider = DoubleCheck.provider(new SwitchingProvider<LotteryRepo>(singletonCImpl, 12));
      this.provideMsgCenterRepoProvider = DoubleCheck.provider(new SwitchingProvider<MsgCenterRepo>(singletonCImpl, 13));
      this.provideUnionRepoProvider = DoubleCheck.provider(new SwitchingProvider<UnionRepo>(singletonCImpl, 14));
      this.provideActivityRepoProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRepo>(singletonCImpl, 15));
      this.provideQuizRepoProvider = DoubleCheck.provider(new SwitchingProvider<QuizRepo>(singletonCImpl, 16));
      this.provideIntegralCenterRepoProvider = DoubleCheck.provider(new SwitchingProvider<IntegralCenterRepo>(singletonCImpl, 17));
      this.provideTbStudyRepoProvider = DoubleCheck.provider(new SwitchingProvider<TbStudyRepo>(singletonCImpl, 18));
      this.provideVoteRepoProvider = DoubleCheck.provider(new SwitchingProvider<VoteRepo>(singletonCImpl, 19));
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2, which sets App's AppRepo field.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding in this graph contributes a value to the fragment
      // getContext flag, and the library falls back to its default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new builder, and each build() on it a new retained component. The
      // singleton component keeps no reference to the retained components it hands out.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call yields a new service builder tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // If this is the first AppRepo request in the graph, this get() builds the full chain in
      // dependency order: logging interceptor, parameter interceptor, OkHttpClient, Retrofit,
      // AlaApi, then AppRepo.
      App_MembersInjector.injectAppRepo(instance, provideAppRepoProvider.get());
      return instance;
    }

    /**
     * Maps ids 0 to 19 to DataModule factory calls. Each case fetches its dependencies through
     * singletonCImpl's memoized fields rather than building them directly, so shared objects such
     * as AlaApi are created once and reused by all 15 repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // First AppRepo request, step by step: case 0 asks providesAlaApiProvider; case 1 asks
        // providesRetrofitProvider; case 2 asks provideOkHttpClientProvider; case 3 asks cases 4
        // and 5 for the interceptors. The results then unwind, each stored by its DoubleCheck. A
        // later UserRepo request, case 11, stops at the stored AlaApi.
        switch (id) {
          case 0: // com.obtetec.alateacher.data.repository.AppRepo 
          return (T) DataModule_ProvideAppRepoFactory.provideAppRepo(singletonCImpl.providesAlaApiProvider.get());

          case 1: // com.obtetec.alateacher.data.net.api.AlaApi 
          return (T) DataModule_ProvidesAlaApiFactory.providesAlaApi(singletonCImpl.providesRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          return (T) DataModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The logging interceptor is passed before the parameter interceptor, matching
          // provideOkHttpClient's parameter order. How each is attached to the client is decided
          // inside DataModule.
          return (T) DataModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideParamInterceptorProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor 
          // Takes no dependencies, so together with case 5 it ends the dependency chain every
          // repository request runs down.
          return (T) DataModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 5: // okhttp3.Interceptor 
          return (T) DataModule_ProvideParamInterceptorFactory.provideParamInterceptor();

          case 6: // com.obtetec.alateacher.data.repository.CommentRepo 
          return (T) DataModule_ProvideCommentRepoFactory.provideCommentRepo(singletonCImpl.providesAlaApiProvider.get());

          case 7: // com.obtetec.alateacher.data.repository.CSActRepo 
          return (T) DataModule_ProvideCSActRepoFactory.provideCSActRepo(singletonCImpl.providesAlaApiProvider.get());

          case 8: // com.obtetec.alateacher.data.repository.QuestionnaireRepo 
          return (T) DataModule_ProvideQuestionnaireRepoFactory.provideQuestionnaireRepo(singletonCImpl.providesAlaApiProvider.get());

          case 9: // com.obtetec.alateacher.data.repository.AddressRepo 
          return (T) DataModule_ProvideAddressRepoFactory.provideAddressRepo(singletonCImpl.providesAlaApiProvider.get());

          case 10: // com.obtetec.alateacher.data.repository.FestivalRepo 
          return (T) DataModule_ProvideFestivalRepoFactory.provideFestivalRepo(singletonCImpl.providesAlaApiProvider.get());

          case 11: // com.obtetec.alateacher.data.repository.UserRepo 
          return (T) DataModule_ProvidesUserRepoFactory.providesUserRepo(singletonCImpl.providesAlaApiProvider.get());

          case 12: // com.obtetec.alateacher.data.repository.LotteryRepo 
          return (T) DataModule_ProvideLotteryRepoFactory.provideLotteryRepo(singletonCImpl.providesAlaApiProvider.get());

          case 13: // com.obtetec.alateacher.data.repository.MsgCenterRepo 
          return (T) DataModule_ProvideMsgCenterRepoFactory.provideMsgCenterRepo(singletonCImpl.providesAlaApiProvider.get());

          case 14: // com.obtetec.alateacher.data.repository.UnionRepo 
          return (T) DataModule_ProvideUnionRepoFactory.provideUnionRepo(singletonCImpl.providesAlaApiProvider.get());

          case 15: // com.obtetec.alateacher.data.repository.ActivityRepo 
          return (T) DataModule_ProvideActivityRepoFactory.provideActivityRepo(singletonCImpl.providesAlaApiProvider.get());

          case 16: // com.obtetec.alateacher.data.repository.QuizRepo 
          return (T) DataModule_ProvideQuizRepoFactory.provideQuizRepo(singletonCImpl.providesAlaApiProvider.get());

          case 17: // com.obtetec.alateacher.data.repository.IntegralCenterRepo 
          return (T) DataModule_ProvideIntegralCenterRepoFactory.provideIntegralCenterRepo(singletonCImpl.providesAlaApiProvider.get());

          case 18: // com.obtetec.alateacher.data.repository.TbStudyRepo 
          return (T) DataModule_ProvideTbStudyRepoFactory.provideTbStudyRepo(singletonCImpl.providesAlaApiProvider.get());

          case 19: // com.obtetec.alateacher.data.repository.VoteRepo 
          return (T) DataModule_ProvideVoteRepoFactory.provideVoteRepo(singletonCImpl.providesAlaApiProvider.get());

          // Reached only for an id outside 0 to 19; it throws AssertionError carrying the id
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
