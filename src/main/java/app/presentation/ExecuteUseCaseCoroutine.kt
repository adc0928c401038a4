/*
 * Wraps a suspend lambda so that calling the instance runs it.
 */
package app.presentation

internal class ExecuteUseCaseCoroutine(private val useCase: suspend () -> Unit) {

    suspend operator fun invoke() {
        useCase()
    }
}
