/*
 * Suspends on the repository's fanscoreAuthProvider.getAuthOrAnonToken and returns whatever token
 * it yields as an untyped result.
 */
package uk.co.taldavo.thehundred.common

import kotlinx.coroutines.CoroutineScope

internal class FetchAuthToken(
	private val repository: ArticleRepository
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(p1: CoroutineScope): Any? {
		val authToken = repository.fanscoreAuthProvider.getAuthOrAnonToken()
		return authToken
	}
}
