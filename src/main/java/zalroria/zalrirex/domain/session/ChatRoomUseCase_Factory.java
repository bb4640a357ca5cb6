/*
 * Supplies ChatRoomUseCase instances for Dagger. Stored providers are resolved on each get() and
 * passed to the protected constructor, which is reachable within the package. newChatRoomUseCase
 * offers the same construction without providers, for callers holding the dependencies directly.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ChatRoomUseCase_Factory implements Factory<ChatRoomUseCase> {
  /**
   * Kept as providers, so resolution happens per get() rather than at factory construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ChatRoomUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ChatRoomUseCase get() {
    // Each call yields a separate object with its own null parameters field. The factory caches
    // nothing, so any singleton behaviour comes from the component that wraps it.
    return new ChatRoomUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Constructor equivalent with no null checks; a bad provider shows up only when get()
   * dereferences it.
   */
  public static ChatRoomUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ChatRoomUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Skips providers entirely; the arguments must be given in constructor order.
   */
  public static ChatRoomUseCase newChatRoomUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new ChatRoomUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
