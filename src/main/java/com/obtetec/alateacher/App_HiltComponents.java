/*
 * Declares the dependency-injection component tree for the app with Dagger and Hilt: a singleton
 * root, retained-activity and service children below it, activity and view-model components below
 * the retained one, and fragment, view and view-with-fragment components further down. Each parent
 * reaches its child through a builder module. That module registers the child subcomponent and
 * aliases the child's Builder to a generic Hilt builder type, which the parent then hands out
 * through a matching entry-point interface. Activities and fragments are injected by the component
 * whose injector interfaces they appear in. View models are resolved in two places: key modules in
 * the retained component and binds modules in the view-model component. Because children are built
 * only from a live parent instance, components are created top-down.
 */
package com.obtetec.alateacher;

import com.obtetec.alateacher.data.DataModule;
import com.obtetec.alateacher.ui.address.AddFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.address.AddressActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.address.AddressListViewModel_HiltModules;
import com.obtetec.alateacher.ui.address.list.AddressListFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.card.CardListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.comment.LeaveCommentActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.comment.history.CommentHistoryActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel_HiltModules;
import com.obtetec.alateacher.ui.common.AgreementActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.detail.CSActAskForLeaveActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.detail.CSActEvaluationActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.detail.ModifyChildActInfoActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel_HiltModules;
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.csactivity.signup.CsChildActFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel_HiltModules;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel_HiltModules;
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel_HiltModules;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.FestivalWelfareDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel_HiltModules;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSearchListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSelectListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel_HiltModules;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel_HiltModules;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivityNew_GeneratedInjector;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.healthylife.activity.HealthyLifeMainActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterMainActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterRankActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel_HiltModules;
import com.obtetec.alateacher.ui.integralcenter.IntegralDetailListViewModel_HiltModules;
import com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel_HiltModules;
import com.obtetec.alateacher.ui.integralcenter.list.IntegralDetailListFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.integralcenter.list.IntegralRankListFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.integralcenter.list.IntegralTaskListFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.login.LoginActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.login.LoginViewModel_HiltModules;
import com.obtetec.alateacher.ui.login.LogoffActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.lottery.LotteryActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListViewModel_HiltModules;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordViewModel_HiltModules;
import com.obtetec.alateacher.ui.main.MainActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.main.MainViewModel_HiltModules;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgContentListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel_HiltModules;
import com.obtetec.alateacher.ui.mine.AboutUsActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.ChangeUnionActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.MineActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.collect.CollectActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.collect.CollectViewModel_HiltModules;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActEvaluationActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel_HiltModules;
import com.obtetec.alateacher.ui.quiz.detail.QuizDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionHomeFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionResultActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionViewModel_HiltModules;
import com.obtetec.alateacher.ui.quiz.list.QuizListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.quiz.list.QuizListViewModel_HiltModules;
import com.obtetec.alateacher.ui.register.RegisterActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.register.RegisterInReviewActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.register.RegisterStepOneFragment_GeneratedInjector;
import com.obtetec.alateacher.ui.register.RegisterViewModel_HiltModules;
import com.obtetec.alateacher.ui.splash.SplashActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.support.SupportTeacherActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.support.SupportTeacherViewModel_HiltModules;
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel_HiltModules;
import com.obtetec.alateacher.ui.support.activity.detail.ConfirmSignUpInfoActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.support.activity.list.ActivityListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel_HiltModules;
import com.obtetec.alateacher.ui.tbstudy.TbStudyDetailActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.tbstudy.TbStudyListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel_HiltModules;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel_HiltModules;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListViewModel_HiltModules;
import com.obtetec.alateacher.ui.union.approval.chieflottery.ChiefLotteryActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel_HiltModules;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListActivity_GeneratedInjector;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel_HiltModules;
import com.obtetec.alateacher.ui.unionlottery.detail.UnionLotteryActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components. Dagger reads the annotations
 * on the nested types to build concrete implementations, so the outer class itself holds no state
 * and no logic.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder class from being instantiated, since only its nested
   * types are meant to be used.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed by FragmentC, this makes ViewWithFragmentC a child of the fragment component, so
   * views created inside a fragment can see that fragment's bindings as well as everything above
   * it.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * The method is never called. Dagger uses its signature to make a request for the generic
     * ViewWithFragmentComponentBuilder resolve to ViewWithFragmentC.Builder, which lets Hilt's
     * view component manager build the child without naming the concrete class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, this makes FragmentC a child of the activity component, so each
   * fragment component inherits the bindings of the activity that hosts it.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases the generic FragmentComponentBuilder to FragmentC.Builder. ActivityC then returns
     * that builder through FragmentComponentManager.FragmentComponentBuilderEntryPoint when a
     * fragment asks for its component.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, this makes ViewC a child of the activity component for views that are
   * not attached to a fragment.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. ActivityC hands that builder out through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ViewModelC is built from the retained component and
   * can see its bindings, including the view-model key set.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. Hilt's view-model factory uses this
     * to create a fresh ViewModelC when it constructs a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child: every activity component is
   * created from the retained component of that activity.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder, which ActivityRetainedC exposes
     * through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, so the retained component sits directly under the application-wide
   * root and inherits all singleton bindings, including those from DataModule.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC returns it
     * through the retained-component builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a direct child of the root component, alongside
   * the retained component.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder, which SingletonC exposes through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces of its own. It supplies only what it inherits from
   * FragmentC and the components above, so a view built this way can use fragment-level,
   * activity-level and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the generic builder lets the binding in ViewWithFragmentCBuilderModule hand this
     * Builder out under the generic type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the ten fragments whose injector interfaces it implements. A fragment whose injector
   * is not listed here has no inject method on this component. Through
   * DefaultViewModelFactories.FragmentEntryPoint it also supplies the default view-model factory
   * for these fragments, and it exposes the builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddFragment_GeneratedInjector,
      AddressListFragment_GeneratedInjector,
      CSActSignUpFragment_GeneratedInjector,
      CsChildActFragment_GeneratedInjector,
      IntegralDetailListFragment_GeneratedInjector,
      IntegralRankListFragment_GeneratedInjector,
      IntegralTaskListFragment_GeneratedInjector,
      QuizQuestionFragment_GeneratedInjector, QuizQuestionHomeFragment_GeneratedInjector,
      RegisterStepOneFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The generic FragmentComponentBuilder this Builder extends is what FragmentCBuilderModule
     * binds and ActivityC exposes.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewWithFragmentC, it declares no modules or injectors. It only inherits activity-level
   * and singleton bindings for views whose context is an activity rather than a fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to the generic ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects each activity whose injector interface it implements and installs the modules that
   * make FragmentC and ViewC its children. HiltWrapper_ActivityModule supplies activity-level
   * bindings. DefaultViewModelFactories, through its module and ActivityEntryPoint, gives
   * activities their default view-model factory. The creator entry point lets that factory reach
   * the view-model machinery held by ActivityRetainedC above. Adding an injected activity requires
   * its injector interface in this list, otherwise the component has no method to inject it.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AddressActivity_GeneratedInjector,
      CardListActivity_GeneratedInjector, LeaveCommentActivity_GeneratedInjector,
      CommentHistoryActivity_GeneratedInjector, AgreementActivity_GeneratedInjector,
      CSActAskForLeaveActivity_GeneratedInjector, CSActDetailActivity_GeneratedInjector,
      CSActEvaluationActivity_GeneratedInjector, ModifyChildActInfoActivity_GeneratedInjector,
      CSActActivity_GeneratedInjector, CSActSignUpActivity_GeneratedInjector,
      QuestionnaireDetailActivity_GeneratedInjector,
      QuestionnaireListActivity_GeneratedInjector,
      VoteDetailActivity_GeneratedInjector, VoteListActivity_GeneratedInjector,
      ConfirmOrderActivityNew_GeneratedInjector,
      ConfirmOrderActivity_GeneratedInjector,
      FestivalWelfareDetailActivity_GeneratedInjector,
      GiftSearchListActivity_GeneratedInjector, GiftSelectListActivity_GeneratedInjector,
      SelectGiftActivity_GeneratedInjector, FestivalWelfareListActivity_GeneratedInjector,
      GotRecordActivityNew_GeneratedInjector, GotRecordActivity_GeneratedInjector,
      HealthyLifeMainActivity_GeneratedInjector, IntegralCenterDetailActivity_GeneratedInjector,
      IntegralCenterMainActivity_GeneratedInjector, IntegralCenterRankActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, LogoffActivity_GeneratedInjector,
      LotteryActivity_GeneratedInjector, LotteryLogListActivity_GeneratedInjector,
      LotteryRecordActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      MsgContentListActivity_GeneratedInjector, MsgSessionListActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector, ChangeUnionActivity_GeneratedInjector,
      MineActivity_GeneratedInjector, ProfileDetailActivity_GeneratedInjector,
      CollectActivity_GeneratedInjector, MyActEvaluationActivity_GeneratedInjector,
      MyActListActivity_GeneratedInjector, QuizDetailActivity_GeneratedInjector,
      QuizQuestionResultActivity_GeneratedInjector,
      QuizListActivity_GeneratedInjector, RegisterActivity_GeneratedInjector,
      RegisterInReviewActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      SupportTeacherActivity_GeneratedInjector, ActivityDetailActivity_GeneratedInjector,
      ConfirmSignUpInfoActivity_GeneratedInjector, ActivityListActivity_GeneratedInjector,
      TbStudyDetailActivity_GeneratedInjector, TbStudyListActivity_GeneratedInjector,
      TeachWindowListActivity_GeneratedInjector, UnionApprovalListActivity_GeneratedInjector,
      ChiefLotteryActivity_GeneratedInjector, WorkNotificationListActivity_GeneratedInjector,
      UnionLotteryListActivity_GeneratedInjector,
      UnionLotteryActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends ActivityComponentBuilder, the type that ActivityRetainedC's entry point returns for
    // building this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of a single activity, so bindings held here survive recreation
   * of ActivityC. Each KeyModule contributes a view-model key, and the set of keys tells Hilt's
   * factory which view models it manages. Every view model with a KeyModule here also has a
   * BindsModule in ViewModelC, and the two lists must stay paired. The lifecycle module and entry
   * point expose the retained lifecycle to code that needs to react when this component is
   * cleared.
   */
  @Subcomponent(
      modules = {
          ActivityDetailViewModel_HiltModules.KeyModule.class,
          ActivityListViewModel_HiltModules.KeyModule.class,
          AddressListViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          CSActListViewModel_HiltModules.KeyModule.class,
          CollectViewModel_HiltModules.KeyModule.class,
          CommentHistoryViewModel_HiltModules.KeyModule.class,
          FestivalWelfareListViewModel_HiltModules.KeyModule.class,
          GiftByCategoryListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IntegralCenterViewModel_HiltModules.KeyModule.class,
          IntegralDetailListViewModel_HiltModules.KeyModule.class,
          IntegralRankListViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LotteryLogListViewModel_HiltModules.KeyModule.class,
          LotteryRecordViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MsgListViewModel_HiltModules.KeyModule.class,
          MyActListViewModel_HiltModules.KeyModule.class,
          QuestionnaireListViewModel_HiltModules.KeyModule.class,
          QuizListViewModel_HiltModules.KeyModule.class,
          QuizQuestionViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SelectGiftViewModel_HiltModules.KeyModule.class,
          SupportTeacherViewModel_HiltModules.KeyModule.class,
          TbStudyViewModel_HiltModules.KeyModule.class,
          TeachWindowListViewModel_HiltModules.KeyModule.class,
          UnionApprovalListViewModel_HiltModules.KeyModule.class,
          UnionLotteryListViewModel_HiltModules.KeyModule.class,
          VoteDetailViewModel_HiltModules.KeyModule.class,
          VoteListViewModel_HiltModules.KeyModule.class,
          WorkNotificationListViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder, the generic type that SingletonC hands to Hilt's
    // retained-component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors, so services built under it see only singleton bindings, including
   * those from DataModule and the application context.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule in SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Built fresh for each view-model creation under ActivityRetainedC. Each BindsModule binds one
   * view model under its key, matching a KeyModule in the retained component.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule and ViewModelFactoriesEntryPoint let
   * HiltViewModelFactory pull the bound view models out of this component once it knows the key is
   * managed. A view model with a KeyModule but no BindsModule here has nothing bound under its key
   * in this component.
   */
  @Subcomponent(
      modules = {
          ActivityDetailViewModel_HiltModules.BindsModule.class,
          ActivityListViewModel_HiltModules.BindsModule.class,
          AddressListViewModel_HiltModules.BindsModule.class,
          CSActListViewModel_HiltModules.BindsModule.class,
          CollectViewModel_HiltModules.BindsModule.class,
          CommentHistoryViewModel_HiltModules.BindsModule.class,
          FestivalWelfareListViewModel_HiltModules.BindsModule.class,
          GiftByCategoryListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IntegralCenterViewModel_HiltModules.BindsModule.class,
          IntegralDetailListViewModel_HiltModules.BindsModule.class,
          IntegralRankListViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LotteryLogListViewModel_HiltModules.BindsModule.class,
          LotteryRecordViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MsgListViewModel_HiltModules.BindsModule.class,
          MyActListViewModel_HiltModules.BindsModule.class,
          QuestionnaireListViewModel_HiltModules.BindsModule.class,
          QuizListViewModel_HiltModules.BindsModule.class,
          QuizQuestionViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SelectGiftViewModel_HiltModules.BindsModule.class,
          SupportTeacherViewModel_HiltModules.BindsModule.class,
          TbStudyViewModel_HiltModules.BindsModule.class,
          TeachWindowListViewModel_HiltModules.BindsModule.class,
          UnionApprovalListViewModel_HiltModules.BindsModule.class,
          UnionLotteryListViewModel_HiltModules.BindsModule.class,
          VoteDetailViewModel_HiltModules.BindsModule.class,
          VoteListViewModel_HiltModules.BindsModule.class,
          WorkNotificationListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder, which ViewModelCBuilderModule binds so the factory can
    // build this component without referring to ViewModelC directly.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
