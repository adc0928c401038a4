/*
 * Calls perform on the source held by the view model's sourceHolder and suspends until it returns.
 */
package app.introduction

import com.lanvotor.glucolytics.feature.introduction.warning.CarefulViewModel

class SaveIntroductionCoroutine(private val viewModel: CarefulViewModel) {
    suspend fun run() {
        viewModel.sourceHolder.source.perform()
    }
}
