package lib.wordbit.aichat

import androidx.appcompat.app.AppCompatActivity

/** The AI explanation chat the study cards open (extra "item"). */
class AiChatActivity : AppCompatActivity()
