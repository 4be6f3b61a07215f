/*
 * Runs one grammar quiz round: it restores saved progress or starts a fresh list of grammar ids,
 * then shows the question at currentItemIndex with its shuffled choices. onCreate must set binding
 * before loadUserData, because loadUserData always ends in loadQuiz, which writes into the bound
 * views. The lists, currentItemIndex, duration and startTime are shared by initItem, loadUserData
 * and saveUserData. saveUserData writes them back on each pause and right after a fresh round
 * starts.
 */
package lib.wordbit.games.grammer

import android.os.Bundle
import android.view.View
import lib.page.core.UserDataManager as DataSetManager
import lib.page.core.SpellBoxChecker
import lib.page.core.util.ViewExtensions
import lib.wordbit.databinding.ActivityGameGrammerBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.database.GameDBHelper

class GrammerActivity : GameActivity() {

    /**
     * One quiz item. Its choice order is fixed once, when the item is built.
     */
    class GrammerData (
        val id: Int,
        val question: String,
        val correct: String,
        val example1: String?,
        val example2: String?,
        val example3: String?,
        val comment: String,
    ){
        val examples = ArrayList<String>()
        var answerIndex: Int

        /**
         * The correct answer always goes in; blank or null distractors are skipped, so an item has
         * two to four choices, or one if all three are blank. Example: correct "is", example1
         * "are", example2 "", example3 null gives two choices.
         */
        init{
            examples.add(correct)
            if(!example1.isNullOrEmpty()) examples.add(example1)
            if(!example2.isNullOrEmpty()) examples.add(example2)
            if(!example3.isNullOrEmpty()) examples.add(example3)
            examples.shuffle()
            // This is the position of the correct answer after the shuffle. If a distractor has
            // the same text, indexOf returns the first match.
            answerIndex = examples.indexOf(correct)
        }
        /**
         * Only the seven constructor values are compared. Two items for the same entry are equal
         * even when examples and answerIndex differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GrammerData) return false

            if (id != other.id) return false
            if (question != other.question) return false
            if (correct != other.correct) return false
            if (example1 != other.example1) return false
            if (example2 != other.example2) return false
            if (example3 != other.example3) return false
            if (comment != other.comment) return false

            return true
        }

        override fun hashCode(): Int {
            // This uses the same fields as equals, with 31 as the multiplier. A null example adds
            // 0.
            var result = id
            result = 31 * result + question.hashCode()
            result = 31 * result + correct.hashCode()
            result = 31 * result + (example1?.hashCode() ?: 0)
            result = 31 * result + (example2?.hashCode() ?: 0)
            result = 31 * result + (example3?.hashCode() ?: 0)
            result = 31 * result + comment.hashCode()
            return result
        }

        override fun toString(): String {
            return "GrammerData(id=$id, question=$question, correct=$correct, example1=$example1, example2=$example2, example3=$example3, comment=$comment)"
        }

    }


    /**
     * These are grammar ids in play order. currentItemIndex points into this list and is saved as
     * score.
     */
    lateinit var quizList: ArrayList<Int>
    lateinit var correctList: ArrayList<Int>
    lateinit var failList: ArrayList<Int>
    /**
     * This is never saved; both initItem and loadUserData reset it to empty.
     */
    lateinit var currentHistory: ArrayList<String>
    lateinit var currentHintList: ArrayList<String>
    var currentItemIndex = 0

    var userData: DataSetManager.GrammerHunterData? = null

    var crrData: GrammerData? = null
    /**
     * Milliseconds played in earlier sessions. saveUserData adds the time since startTime to it.
     */
    var duration = 0L

    override fun initGame() {

    }




    lateinit var binding: ActivityGameGrammerBinding


    /**
     * Starts a new round over all ids from the database and saves it at once, so stored progress
     * matches the reset state.
     */
    fun initItem(){
        quizList = ArrayList(GameDBHelper.getInstance().getGrammarIds())

        correctList = ArrayList()
        failList = ArrayList()
        currentHistory = ArrayList()
        currentHintList = ArrayList()
        currentItemIndex = 0
        duration = 0L
        startTime = System.currentTimeMillis()
        saveUserData()
    }

    fun loadQuiz(){
        // currentItemIndex must be within quizList.indices; otherwise this index access throws.
        val grammarId = quizList[currentItemIndex]
        crrData = GameDBHelper.getInstance().getGrammarEntry(grammarId)
        val exampleViews = arrayOf(
            binding.example01,
            binding.example02,
            binding.example03,
            binding.example04,
        )
        crrData?.let { data ->
            binding.question.setQuizText(data.question)
            // Every slot is hidden first, so an item with fewer choices does not leave the last
            // item's choices showing.
            exampleViews.forEach { it.visibility = View.GONE }
            data.examples.forEachIndexed { index, example ->
                if(example.isNullOrEmpty()) exampleViews[index].visibility = View.GONE
                else {
                    exampleViews[index].visibility = View.VISIBLE
                    // Labels count from 1, so the first slot is labelled with number 1.
                    exampleViews[index].text = SpellBoxChecker.numberLabel( index + 1 ) + " " + example
                    with(ViewExtensions) {
                        // A tap puts the chosen text into the blank of the question view.
                        exampleViews[index].onThrottleClick {
                            binding.question.setAnswer( example )
                        }
                    }
                }

            }
        }
    }

    fun loadUserData(){
        userData =  DataSetManager.loadGrammerHunter()
        if( userData == null) initItem()
        else userData?.let { data ->
            // The saved round goes on where it was left.
            quizList = ArrayList(data.wordList.orEmpty())
            correctList = ArrayList(data.answers.orEmpty())
            failList = ArrayList(data.mistakes.orEmpty())
            currentHistory = ArrayList()
            currentHintList = ArrayList(data.words.orEmpty())
            // The saved score is used as the index of the next question.
            currentItemIndex = data.score
            duration = data.elapsedTime
            startTime = System.currentTimeMillis()
            // If the saved index is out of range, the round starts fresh. Example: score 10 with
            // 10 saved ids, or an empty saved list.
            if (currentItemIndex !in quizList.indices) initItem()
        }
        loadQuiz()
    }

   

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameGrammerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadUserData()
    }

    override fun onPause() {
        super.onPause()
        saveUserData()
    }

    fun saveUserData(){
        val data = DataSetManager.GrammerHunterData()
        if( data.startTime == 0L ) data.startTime = startTime
        // Example: duration 60000 and startTime 5000 ms ago gives 65000.
        data.elapsedTime = duration + (System.currentTimeMillis() - startTime)
        // quizList is stored as the live list, while the other lists are stored as copies made by
        // toList. A list that is not initialized yet is stored as null.
        data.wordList = if (::quizList.isInitialized) quizList else null
        data.answers = if (::correctList.isInitialized) correctList.toList() else null
        data.mistakes = if (::failList.isInitialized) failList.toList() else null
        data.score = currentItemIndex   // last word index
        data.words = if (::currentHintList.isInitialized) currentHintList.toList() else null     // all that words are use hint
        DataSetManager.saveGrammerHunter(data)
    }



}
