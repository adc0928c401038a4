/*
 * Sets up the introduction screen by inflating its view-bound layout and attaching the
 * introduction navigation graph to the nav host found under nav_introduction_container. Once that
 * is done, it starts a coroutine on the activity's lifecycle scope.
 */
package com.lanvotor.glucolytics.feature.introduction

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.session.RefreshTokenStateListener
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.introduction.databinding.ActivityIntroductionBinding
import app.flow.EventBus
import kotlinx.coroutines.launch
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get

class IntroductionActivity : AppCompatActivity() {

    @JvmField val navigator: NavigationHelper = get()
    @JvmField val sessionStore: EventBus = get()

    /**
     * NONE skips synchronization; the binding is first read in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityIntroductionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // lazyNavGraph returns a pair of the nav host fragment and the inflater used to build the
        // graph.
        val navigationPair = navigator.lazyNavGraph(this, R.id.nav_introduction_container)
        val navHostFragment = navigationPair.first
        val navInflater = navigationPair.second
        val navGraph = navInflater.inflate(R.navigation.introduction_navigation)
        // The graph is set with null start arguments.
        navHostFragment.navController.setGraph(navGraph, null)

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            RefreshTokenStateListener(this@IntroductionActivity, null).invokeSuspend(Unit)
        }
    }
}
