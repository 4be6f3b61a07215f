-- The games' content database (assets/databases/game_data.db), built from this file by
-- build/android.py with python3's sqlite3; GameDBHelper copies it to the app's files and reads it.
-- Tables and columns are the ones GameDBHelper's SQL reads. Content written for this project:
-- common mistakes (two options; <fg>…</fg> marks the part that differs), grammar quiz entries
-- (a question with a ___ blank, the correct option and up to three wrong ones) and hints of the
-- five-letter words the waddle game asks (by the word's item id in wordbit.db).
CREATE TABLE GAME_MISTAKES (_id INTEGER PRIMARY KEY, subject TEXT, question TEXT, correct TEXT, wrong TEXT,
    explanation TEXT, examples TEXT, confusion TEXT, similar TEXT);
CREATE TABLE GAME_GRAMMER_DATA (_id INTEGER PRIMARY KEY, question TEXT NOT NULL, correct TEXT NOT NULL,
    example1 TEXT, example2 TEXT, example3 TEXT, comment TEXT NOT NULL);
CREATE TABLE waddle_hint_table (new_id INTEGER PRIMARY KEY, word TEXT NOT NULL, hint1 TEXT, hint2 TEXT, hint3 TEXT);

INSERT INTO GAME_MISTAKES VALUES
    (1, 'their / there / they''re', 'Which sentence is right?', '<fg>They''re</fg> going to the park.', '<fg>Their</fg> going to the park.',
     'They''re is short for they are.', 'They''re late.' || char(10) || '<fg>They''re</fg> my friends.', 'Their shows that something belongs to them: their car.', 'there, theirs'),
    (2, 'its / it''s', 'Which sentence is right?', 'The dog wagged <fg>its</fg> tail.', 'The dog wagged <fg>it''s</fg> tail.',
     'Its shows belonging; it''s is short for it is.', 'The tree lost <fg>its</fg> leaves.', 'It''s raining.', NULL),
    (3, 'fewer / less', 'Which sentence is right?', 'There are <fg>fewer</fg> cars today.', 'There are <fg>less</fg> cars today.',
     'Use fewer with things you can count, less with things you cannot.', '<fg>fewer</fg> apples, <fg>less</fg> water', NULL, 'many / much'),
    (4, 'affect / effect', 'Which sentence is right?', 'The rain will <fg>affect</fg> the game.', 'The rain will <fg>effect</fg> the game.',
     'Affect is usually the verb, effect the noun.', 'The <fg>effect</fg> of the rain was big.', NULL, NULL),
    (5, 'then / than', 'Which sentence is right?', 'She is taller <fg>than</fg> me.', 'She is taller <fg>then</fg> me.',
     'Than compares; then tells when.', 'We ate, <fg>then</fg> we left.', NULL, NULL);

INSERT INTO GAME_GRAMMER_DATA VALUES
    (1, 'She ___ to school every day.', 'goes', 'go', 'going', 'gone', 'A singular subject takes -s in the present simple.'),
    (2, 'I have lived here ___ 2010.', 'since', 'for', 'from', NULL, 'Since goes with a point in time, for with a length of time.'),
    (3, 'If it rains, we ___ at home.', 'will stay', 'stayed', 'would stayed', 'stay to', 'The first conditional: if + present, will + verb.'),
    (4, 'He is the ___ student in the class.', 'tallest', 'taller', 'most tall', NULL, 'Short adjectives take -est in the superlative.');

INSERT INTO waddle_hint_table VALUES
    (1005, 'horse', 'an animal people ride', 'it can run fast', 'it eats hay'),
    (1008, 'chair', 'a seat for one person', 'it has legs and a back', 'you sit on it at a table'),
    (1009, 'table', 'furniture with a flat top', 'you eat at it', 'it usually has four legs'),
    (1011, 'clock', 'it shows the time', 'it has hands', 'it can ring to wake you'),
    (1013, 'spoon', 'a tool for eating soup', 'it has a small bowl at one end', 'fork, knife and …'),
    (2001, 'apple', 'a round fruit', 'it can be red or green', 'one a day keeps the doctor away'),
    (2002, 'bread', 'a food made from flour', 'you make toast with it', 'bakers sell it'),
    (2003, 'happy', 'feeling good', 'the opposite of sad', 'you smile when you are …'),
    (2004, 'water', 'the clear liquid in rivers', 'you drink it', 'ice is frozen …'),
    (2005, 'house', 'a building where people live', 'it has rooms', 'home sweet …');
