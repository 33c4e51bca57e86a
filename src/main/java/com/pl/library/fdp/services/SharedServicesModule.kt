/*
 * Supplies the library's shared services. Every provider here returns a new instance per call
 * except the coroutine scope, which is created once and then reused. That scope joins a
 * SupervisorJob, the IO dispatcher and an error handler built from the config. Because of the
 * SupervisorJob, one failing child coroutine does not cancel its siblings, and uncaught failures
 * go to that handler.
 */
package com.pl.library.fdp.services

import coil.CoroutineErrorHandler as n
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.services.concurrency.DispatcherProvider
import com.pl.library.fdp.services.concurrency.DispatcherProviderImpl
import com.pl.library.fdp.services.images.ImageLoader
import com.pl.library.fdp.services.images.PicassoImageLoader
import com.pl.library.fdp.services.lifecycle.LifecycleService
import com.pl.library.fdp.services.lifecycle.LifecycleServiceImpl
import com.pl.library.fdp.services.logging.ConfigLoggingService
import com.pl.library.fdp.services.logging.InternalLoggingService
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.system.SystemService
import com.pl.library.fdp.services.system.SystemServiceImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal object SharedServicesModule {

    private lateinit var fdpScope: CoroutineScope

    fun provideDispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

    fun provideFdpScope(config: FdpConfig): CoroutineScope {
        // Only the config given on the first call shapes the scope's error handler. Configs passed
        // in later calls are ignored because the stored scope is returned.
        if (!::fdpScope.isInitialized) fdpScope =
            CoroutineScope(SupervisorJob() + provideDispatcherProvider().io() + provideScopeErrorHandler(config))

        return fdpScope
    }

    private fun provideScopeErrorHandler(config: FdpConfig): CoroutineExceptionHandler = n(config)

    fun provideLifecycleService(): LifecycleService = LifecycleServiceImpl()

    fun provideLoggingService(config: FdpConfig): LoggingService = ConfigLoggingService(config)

    /**
     * Passing false as isInternal means the enabled flag is always false, so this logger never
     * writes anything whatever the config says.
     */
    fun provideInternalLoggingService(config: FdpConfig): LoggingService =
        InternalLoggingService(config, false)

    fun provideSystemService(): SystemService = SystemServiceImpl()

    fun provideImageLoader(): ImageLoader = PicassoImageLoader()
}
