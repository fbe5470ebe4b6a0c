package repository

import api.ApiResource
import api.ApiService
import ui.RequestExecutor

/**
 * Server list from the backend. Also known as MainRepository and servers.ServerRepository.
 */
class ServerRepository(private val apiService: ApiService) : RequestExecutor() {

    /**
     * On success data is the EncryptedResponse with the servers.
     */
    suspend fun fetch(token: String, language: String): ApiResource<Any?> {
        return executeSafely { apiService.getServers(token, language) }
    }
}
