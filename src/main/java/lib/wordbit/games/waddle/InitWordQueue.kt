package lib.wordbit.games.waddle

/**
 * Always passes false; callers cannot choose the flag.
 */
internal fun WaddleActivity.initWordQueueTask() = initWordQueue(false)
