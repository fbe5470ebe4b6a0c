/*
 * Drives ServerRepository.fetch through loopbackApiService against a local ServerSocket. serveOnce
 * runs a one-request HTTP server on its own thread. It records the request head, answers with the
 * given status and JSON body, and returns the port with a function that waits for that thread
 * before handing back the head. The tests cover three cases: a 200 response decoded into
 * EncryptedResponse with the expected path, query and token header; a 503 response turned into
 * Status.ERROR with its code; and a caller cancelled while the server never answers.
 */
package repository

import api.loopbackApiService
import api.Status
import app.vpn.model.EncryptedResponse
import java.net.ServerSocket
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: kotlinx-coroutines probes android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerRepositoryTest {

    /** Answers one request with [status] and [body]; returns the port and the request head. */
    private fun serveOnce(status: String, body: String): Pair<Int, () -> List<String>> {
        // Port 0 lets the system pick a free port, which localPort reports later.
        val server = ServerSocket(0)
        // The worker thread adds lines while the test thread reads them, so the list is
        // synchronized.
        val head = Collections.synchronizedList(ArrayList<String>())
        val worker = thread {
            server.use {
                it.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Reading stops at the blank line that ends the headers, or at end of stream.
                    // A GET has no body to read.
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.isEmpty()) break
                        head.add(line)
                    }
                    // Content-Length must count bytes, not characters. The bodies here are ASCII,
                    // so both counts match.
                    val bytes = body.toByteArray()
                    socket.getOutputStream().write(
                        ("HTTP/1.1 $status\r\nContent-Type: application/json\r\n" +
                            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray() + bytes
                    )
                }
            }
        }
        // head() joins the worker first, so every header line is recorded and the socket is closed
        // before the list is read.
        return server.localPort to { worker.join(); head }
    }

    @Test
    fun fetchAsksForTheServersAndReturnsTheEncryptedPayload() {
        val (port, head) = serveOnce(
            "200 OK",
            """{"meta":{"successful":true},"data":{"encrypted_data":"ZGF0YQ==","iv":"aXY=","salt":"c2FsdA==","iterations":10}}"""
        )

        val result = runBlocking { ServerRepository(loopbackApiService(port)).fetch("server-token", "en") }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(EncryptedResponse("ZGF0YQ==", "aXY=", "c2FsdA==", 10), result.data)
        val request = head()
        // The language argument is sent as the lang query parameter on GET /servers.
        assertEquals("GET /servers?lang=en HTTP/1.1", request[0])
        assertEquals(true, request.contains("X-Server-Token: server-token"))
    }

    @Test
    fun anHttpErrorBecomesAnErrorWithItsCode() {
        val (port, head) = serveOnce("503 Service Unavailable", "{}")

        val result = runBlocking { ServerRepository(loopbackApiService(port)).fetch("server-token", "en") }
        // The head is not checked here; the call only waits for the server thread to finish.
        head()

        assertEquals(Status.ERROR, result.status)
        assertEquals(503, result.code)
    }

    @Test
    fun cancellingTheCallerWhileTheRequestWaitsEndsTheCallWithoutAResult() {
        // A server that takes the request and never answers
        val server = ServerSocket(0)
        // The latch lets the test cancel only after the request bytes have reached the server,
        // while the call is still waiting for an answer.
        val arrived = CountDownLatch(1)
        // read() blocks until the first request byte arrives. This thread never writes to the
        // socket or closes it, so no response ever comes.
        thread { server.accept().also { it.getInputStream().read(); arrived.countDown() } }
        var result: Any? = null

        runBlocking {
            // On Dispatchers.IO the call runs apart from the runBlocking thread, which is blocked
            // in arrived.await and could not run the call itself.
            val call = launch(Dispatchers.IO) {
                result = ServerRepository(loopbackApiService(server.localPort)).fetch("server-token", "en")
            }
            // The wait is limited to 10 seconds, so a request that never arrives fails the test
            // instead of hanging.
            assertTrue(arrived.await(10, TimeUnit.SECONDS))
            call.cancelAndJoin()
            assertTrue(call.isCancelled)
        }
        server.close()

        // A null result shows that fetch neither returned nor assigned a value after cancellation.
        assertNull(result)
    }
}
