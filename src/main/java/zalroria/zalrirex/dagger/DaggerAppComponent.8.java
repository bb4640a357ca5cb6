package zalroria.zalrirex.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomPresenter;
import zalroria.zalrirex.app.view.topRecording.TopRecordingPresenter;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity_MembersInjector;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity_MembersInjector;
import zalroria.zalrirex.app.view.topduet.TopDuetPresenter;
import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity_MembersInjector;
import zalroria.zalrirex.app.view.topuser.TopUsersPresenter;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.TopRecordingUseCase;
import zalroria.zalrirex.domain.session.TopUserUseCase;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component that hands out one subcomponent per activity. Each subcomponent injects a fresh
 * BasePresenter plus, where the screen has one, a screen-specific presenter, all built from the
 * providers held at the bottom of this class.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * Subcomponent for TopRecordingsActivity. It keeps nothing from its builder, so its whole
	 * state is the outer component's providers.
	 */
	private final class TopRecordingsActivitySubcomponentImpl implements ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent {
		private TopRecordingsActivitySubcomponentImpl(TopRecordingsActivitySubcomponentBuilder builder) {
		}

		/**
		 * Builds a new BasePresenter on every call, taking get() from each of the fourteen use
		 * case providers from left to right. Whether two presenters share a use case instance
		 * depends on how that provider is bound, not on this method. The same construction is
		 * repeated in every subcomponent, so a new BasePresenter constructor parameter has to be
		 * added to each copy.
		 */
		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		private TopRecordingPresenter getTopRecordingPresenter() {
			return new TopRecordingPresenter(topRecordingUseCaseProvider.get());
		}

		@Override
		public void inject(TopRecordingsActivity activity) {
			injectTopRecordingsActivity(activity);
		}

		/**
		 * The base presenter is injected before the screen presenter. Each inject call replaces
		 * both fields with newly built presenters.
		 */
		private TopRecordingsActivity injectTopRecordingsActivity(TopRecordingsActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			TopRecordingsActivity_MembersInjector.injectTopRecordingPresenter(instance, getTopRecordingPresenter());
			return instance;
		}
	}

	/**
	 * Builder that must receive the activity before build() is called. The activity is only
	 * checked for presence and is not handed to the subcomponent.
	 */
	private final class TopRecordingsActivitySubcomponentBuilder extends ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent.Builder {
		private TopRecordingsActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent build() {
			// Calling build() without seedInstance fails fast with IllegalStateException, and the
			// message carries the activity's canonical class name.
			if (seedInstance == null) {
				throw new IllegalStateException(TopRecordingsActivity.class.getCanonicalName() + " must be set");
			}
			return new TopRecordingsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopRecordingsActivity activity) {
			// A null activity is rejected here with a NullPointerException, so build() can only
			// see null if seedInstance was never called.
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Subcomponent for TopUsersActivity. It has the same shape as the top recordings one, with
	 * TopUsersPresenter as the screen presenter.
	 */
	private final class TopUsersActivitySubcomponentImpl implements ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent {
		private TopUsersActivitySubcomponentImpl(TopUsersActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		/**
		 * TopUsersPresenter takes only the top user use case, so it needs none of the
		 * BasePresenter dependencies.
		 */
		private TopUsersPresenter getTopUsersPresenter() {
			return new TopUsersPresenter(topUserUseCaseProvider.get());
		}

		@Override
		public void inject(TopUsersActivity activity) {
			injectTopUsersActivity(activity);
		}

		private TopUsersActivity injectTopUsersActivity(TopUsersActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			TopUsersActivity_MembersInjector.injectTopUserPresenter(instance, getTopUsersPresenter());
			return instance;
		}
	}

	/**
	 * Same rules as the other builders: seedInstance must be called with a non-null activity
	 * before build().
	 */
	private final class TopUsersActivitySubcomponentBuilder extends ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent.Builder {
		private TopUsersActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(TopUsersActivity.class.getCanonicalName() + " must be set");
			}
			return new TopUsersActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopUsersActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * TopGiftsActivity gets only the BasePresenter and has no screen-specific presenter.
	 */
	private final class TopGiftsActivitySubcomponentImpl implements ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent {
		private TopGiftsActivitySubcomponentImpl(TopGiftsActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		@Override
		public void inject(TopGiftsActivity activity) {
			injectTopGiftsActivity(activity);
		}

		private TopGiftsActivity injectTopGiftsActivity(TopGiftsActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			return instance;
		}
	}

	private final class TopGiftsActivitySubcomponentBuilder extends ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent.Builder {
		private TopGiftsActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(TopGiftsActivity.class.getCanonicalName() + " must be set");
			}
			return new TopGiftsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopGiftsActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Subcomponent for TopDuetActivity. Its presenter is fed by the trend recording provider, not
	 * by the top recording one.
	 */
	private final class TopDuetActivitySubcomponentImpl implements ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent {
		private TopDuetActivitySubcomponentImpl(TopDuetActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		/**
		 * Changing TopDuetPresenter's dependency means changing this provider, because nothing
		 * else builds this presenter.
		 */
		private TopDuetPresenter getTopDuetPresenter() {
			return new TopDuetPresenter(trendRecordingUseCaseProvider.get());
		}

		@Override
		public void inject(TopDuetActivity activity) {
			injectTopDuetActivity(activity);
		}

		/**
		 * The base presenter is injected first, then TopDuetPresenter, in the same order as the
		 * other screens.
		 */
		private TopDuetActivity injectTopDuetActivity(TopDuetActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			TopDuetActivity_MembersInjector.injectTopDuetPresenter(instance, getTopDuetPresenter());
			return instance;
		}
	}

	/**
	 * Same rules as the other builders: seedInstance must be called with a non-null activity
	 * before build().
	 */
	private final class TopDuetActivitySubcomponentBuilder extends ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent.Builder {
		private TopDuetActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(TopDuetActivity.class.getCanonicalName() + " must be set");
			}
			return new TopDuetActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopDuetActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * SettingActivity, like TopGiftsActivity, receives only the BasePresenter.
	 */
	private final class SettingActivitySubcomponentImpl implements ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent {
		private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		@Override
		public void inject(SettingActivity activity) {
			injectSettingActivity(activity);
		}

		private SettingActivity injectSettingActivity(SettingActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			return instance;
		}
	}

	/**
	 * Same rules as the other builders: seedInstance must be called with a non-null activity
	 * before build().
	 */
	private final class SettingActivitySubcomponentBuilder extends ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Builder {
		private SettingActivity seedInstance;

		@Override
		public ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
			}
			return new SettingActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SettingActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Subcomponent for SelectRecordingToChatRoomActivity. Its screen presenter draws on the plural
	 * recordings use case.
	 */
	private final class SelectRecordingToChatRoomActivitySubcomponentImpl implements ActivityBuilderModule_SelectRecordingToChatRoomActivity.SelectRecordingToChatRoomActivitySubcomponent {
		private SelectRecordingToChatRoomActivitySubcomponentImpl(SelectRecordingToChatRoomActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		/**
		 * This is the only place the recordings-list provider is used.
		 */
		private SelectRecordingToChatRoomPresenter getSelectRecordingToChatRoomPresenter() {
			return new SelectRecordingToChatRoomPresenter(getRecordingsUseCaseProvider.get());
		}

		@Override
		public void inject(SelectRecordingToChatRoomActivity activity) {
			injectSelectRecordingToChatRoomActivity(activity);
		}
	}

	/**
	 * The providers from here down are shared by every subcomponent. All fourteen BasePresenter
	 * providers must be non-null before any inject call, or the first get() throws a
	 * NullPointerException.
	 */
	private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

	private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

	private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

	private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

	private Provider<GetSongUseCase> getSongUseCaseProvider;

	private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

	private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

	private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;

	private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

	private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

	private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

	private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

	private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

	private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

	/**
	 * This and the three providers below feed only screen-specific presenters and are never passed
	 * to BasePresenter.
	 */
	private Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider;

	private Provider<TopRecordingUseCase> topRecordingUseCaseProvider;

	private Provider<TopUserUseCase> topUserUseCaseProvider;

	private Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider;

}
