package com.lanvotor.glucolytics

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every definition of the modules the Application starts resolves to an instance of the type it is bound to (a pager's
 * page count as parameter, and the SavedStateHandle that Koin gives a view model made for its owner). A type bound
 * twice fails the Application's start (allowOverride(false)), so every test.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        // Touching the Application makes sure it was created and has started Koin before the
        // registry is read.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // One definition can sit under several keys (one per type it is bound to), so distinct
        // resolves each only once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertTrue(definitions.isNotEmpty())
        // Failures are collected rather than stopping at the first, so one run lists every broken
        // definition. An instance of another type than the bound one counts as a failure too.
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(1, SavedStateHandle()) } }.fold(
                onSuccess = { if (definition.primaryType.isInstance(it)) null else "$definition: builds a ${it.javaClass.name}" },
                onFailure = { "$definition: $it" },
            )
        }
        // The message lists one failing definition per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
