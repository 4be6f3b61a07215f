/*
 * Gives the app one shared repository over a QuestionUserContentDataSource. Suspend calls run
 * inside runCatching and return a Result, so ordinary failures come back as values. Cancellation
 * is rethrown so coroutines still stop. The three non-suspend getters pass the data source's value
 * through unwrapped. getInstance builds the repository lazily from the app context database, and
 * close drops it.
 */
package lib.wordbit.aichat.data

import androidx.paging.PagingData
import java.util.concurrent.CancellationException
import lib.page.core.AppContext
import lib.wordbit.aichat.data.database.QuestionUserContentDataSource
import lib.wordbit.aichat.data.database.UserAiQuestionDatabase
import lib.wordbit.aichat.data.model.QuestionUserContent

/**
 * Every suspend method follows one pattern: runCatching turns a thrown exception into
 * Result.failure, and onFailure rethrows only CancellationException.
 */
class DatabaseRepository(
    private val questionUserContentDataSource: QuestionUserContentDataSource
) {

    // Stores a copy of the content with enabled = false.
    suspend fun disableQuestionUserContent(questionUserContent: QuestionUserContent) =
        runCatching {
            // Only dataEnable changes in the stored copy, through insertNewData rather than
            // insert.
            questionUserContentDataSource.insertNewData(
                questionUserContent.copy(dataEnable = false)
            )
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun deleteQuestionUserContentByGroupId(groupId: Int) =
        runCatching {
            questionUserContentDataSource.deleteByGroupId(groupId)
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun getQuestionUserContentLastId() =
        runCatching {
            questionUserContentDataSource.getLastId()
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun getQuestionUserContentCount() =
        runCatching {
            questionUserContentDataSource.getContentCount()
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun getAllUserContents() =
        runCatching {
            questionUserContentDataSource.getAll()
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun getAllUserContentsByGroupId(groupId: Int) =
        runCatching {
            questionUserContentDataSource.getAllByGroupId(groupId)
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun insertQuestionUserContent(newData: QuestionUserContent) =
        runCatching {
            questionUserContentDataSource.insert(newData)
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun deleteUserContents(vararg questionUserContent: QuestionUserContent) =
        runCatching {
            // The vararg arrives as an array and is passed on whole, so zero arguments still reach
            // delete.
            questionUserContentDataSource.delete(questionUserContent)
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun deleteAllUserContents() =
        runCatching {
            questionUserContentDataSource.deleteAll()
        }.onFailure { if (it is CancellationException) throw it }

    /**
     * This call, and the two below it, sit outside runCatching, so any exception reaches the
     * caller directly.
     */
    fun getOneQuestionUserContentById(id: Int) = questionUserContentDataSource.getOneById(id)

    fun getContentIdById(id: Int) = questionUserContentDataSource.getContentIdById(id)

    fun getAllPagedQuestionUserContents() = questionUserContentDataSource.getAllPaged()


    companion object {
        private var instance: DatabaseRepository? = null

        fun getInstance(): DatabaseRepository {
            // The database and data source are built only on the first call, or the first after
            // close.
            if (instance == null) {
                val database = UserAiQuestionDatabase.getInstance(AppContext.getAppContext())
                val questionUserContentDataSource = QuestionUserContentDataSource(database)
                instance = DatabaseRepository(questionUserContentDataSource)
            }
            // The non-null assertion holds because the branch above has just set instance.
            return instance!!
        }

        fun close() {
            // Only clears the reference, so the next getInstance builds a new repository and data
            // source.
            instance = null
        }
    }
}
