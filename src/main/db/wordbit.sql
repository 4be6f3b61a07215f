-- The content database (assets/databases/wordbit.db), built from this file by build/android.py
-- with python3's sqlite3. Tables and columns are the ones WordbitDbHelper's SQL reads. Content
-- written for this project: picture words, words, sentences, patterns and hanja, two
-- categories of each. item_list.pos is one order over all categories (type, category, item);
-- abc_pos is the alphabetical order. items.data is JSON read by lib.wordbit.data.data3.ItemData.
CREATE TABLE version (id INTEGER PRIMARY KEY, version INTEGER NOT NULL);
CREATE TABLE mimetype (id INTEGER PRIMARY KEY, type TEXT NOT NULL);
CREATE TABLE category_type (type_id INTEGER PRIMARY KEY, type_name TEXT NOT NULL, pos INTEGER NOT NULL);
CREATE TABLE category_list (id INTEGER PRIMARY KEY, title TEXT NOT NULL, pos INTEGER NOT NULL, count INTEGER NOT NULL,
    category_type INTEGER NOT NULL REFERENCES category_type (type_id), is_default INTEGER NOT NULL DEFAULT 0);
CREATE TABLE items (id INTEGER PRIMARY KEY, mimetype_id INTEGER NOT NULL REFERENCES mimetype (id), content TEXT NOT NULL,
    data TEXT NOT NULL, skip_flag INTEGER NOT NULL DEFAULT 0);
CREATE TABLE item_list (item_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL REFERENCES category_list (id),
    pos INTEGER NOT NULL, abc_pos INTEGER NOT NULL);
CREATE TABLE mapping (list_item_id INTEGER PRIMARY KEY REFERENCES item_list (item_id), new_item_id INTEGER NOT NULL REFERENCES items (id));
CREATE TABLE conju (id INTEGER PRIMARY KEY, verb TEXT NOT NULL, data TEXT NOT NULL);
CREATE TABLE origin (id INTEGER PRIMARY KEY, part TEXT NOT NULL, era TEXT NOT NULL, mean TEXT NOT NULL);
CREATE TABLE infobox (id INTEGER PRIMARY KEY, reference TEXT NOT NULL, app_language TEXT NOT NULL);
CREATE INDEX item_list_category ON item_list (category_id, pos);

INSERT INTO version VALUES (1, 1);
INSERT INTO mimetype VALUES (1, 'word'), (2, 'elementary'), (3, 'sentence'), (4, 'pattern'), (5, 'hanja'), (6, 'exam');
INSERT INTO category_type VALUES (2, 'Picture words', 1), (1, 'Words', 2), (3, 'Sentences', 3), (4, 'Patterns', 4), (5, 'Hanja', 5);

INSERT INTO category_list VALUES
    (50, 'Animals', 1, 7, 2, 0),
    (51, 'At home', 2, 7, 2, 0),
    (100, 'A1', 3, 7, 1, 1),
    (200, 'A2', 4, 7, 1, 0),
    (600, 'Greetings', 5, 6, 3, 0),
    (601, 'Shopping', 6, 6, 3, 0),
    (700, 'Asking', 7, 6, 4, 0),
    (701, 'Plans', 8, 6, 4, 0),
    (800, 'Nature', 9, 6, 5, 0),
    (801, 'Numbers', 10, 6, 5, 0);

INSERT INTO items (id, mimetype_id, content, data) VALUES
    (1001, 2, 'cat', '{"means":["a small furry animal kept as a pet"],"pronunciations":["/kæt/"],"voice2":"kat","image":"images/cat.png","categories":["animals"]}'),
    (1002, 2, 'dog', '{"means":["an animal that barks, often kept as a pet"],"pronunciations":["/dɒɡ/"],"voice2":"dog","image":"images/dog.png","categories":["animals"]}'),
    (1003, 2, 'bird', '{"means":["an animal with feathers and wings"],"pronunciations":["/bɜːd/"],"voice2":"burd","image":"images/bird.png","categories":["animals"]}'),
    (1004, 2, 'fish', '{"means":["an animal that lives and swims in water"],"pronunciations":["/fɪʃ/"],"voice2":"fish","image":"images/fish.png","categories":["animals"]}'),
    (1005, 2, 'horse', '{"means":["a large animal that people ride"],"pronunciations":["/hɔːs/"],"voice2":"hors","image":"images/horse.png","categories":["animals"]}'),
    (1006, 2, 'rabbit', '{"means":["a small animal with long ears"],"pronunciations":["/ˈræbɪt/"],"voice2":"RAB-it","image":"images/rabbit.png","categories":["animals"]}'),
    (1007, 2, 'duck', '{"means":["a water bird with a flat beak"],"pronunciations":["/dʌk/"],"voice2":"duk","image":"images/duck.png","categories":["animals"]}'),
    (1008, 2, 'chair', '{"means":["a seat for one person"],"pronunciations":["/tʃeə/"],"voice2":"chair","image":"images/chair.png","categories":["home"]}'),
    (1009, 2, 'table', '{"means":["a piece of furniture with a flat top"],"pronunciations":["/ˈteɪbəl/"],"voice2":"TAY-bul","image":"images/table.png","categories":["home"]}'),
    (1010, 2, 'lamp', '{"means":["a thing that gives light"],"pronunciations":["/læmp/"],"voice2":"lamp","image":"images/lamp.png","categories":["home"]}'),
    (1011, 2, 'clock', '{"means":["a thing that shows the time"],"pronunciations":["/klɒk/"],"voice2":"klok","image":"images/clock.png","categories":["home"]}'),
    (1012, 2, 'cup', '{"means":["a small bowl with a handle for drinks"],"pronunciations":["/kʌp/"],"voice2":"kup","image":"images/cup.png","categories":["home"]}'),
    (1013, 2, 'spoon', '{"means":["a tool for eating soup"],"pronunciations":["/spuːn/"],"voice2":"spoon","image":"images/spoon.png","categories":["home"]}'),
    (1014, 2, 'bed', '{"means":["a piece of furniture for sleeping"],"pronunciations":["/bed/"],"voice2":"bed","image":"images/bed.png","categories":["home"]}'),
    (2001, 1, 'apple', '{"means":["a round fruit with red or green skin"],"pronunciations":["/ˈæp.əl/"],"pos":["noun"],"grammars":["apples"],"voice2":"AP-ul","examples":["I eat an apple every day.|One apple a day, every day."],"categories":["food"]}'),
    (2002, 1, 'bread', '{"means":["a food made from flour, water and yeast"],"pronunciations":["/bred/"],"pos":["noun"],"grammars":[],"voice2":"bred","examples":["We bought fresh bread.|The bread was made today."],"categories":["food"]}'),
    (2003, 1, 'happy', '{"means":["feeling good","glad about something"],"pronunciations":["/ˈhæp.i/"],"pos":["adjective"],"grammars":["happier","happiest"],"voice2":"HAP-ee","examples":["She looks happy today.|She seems glad today."],"categories":["feelings"]}'),
    (2004, 1, 'water', '{"means":["the clear liquid in rivers and rain"],"pronunciations":["/ˈwɔː.tə/","/ˈwɑː.t̬ɚ/"],"pos":["noun"],"grammars":[],"voice2":"WAW-ter","examples":["Can I have some water?|I would like a drink of water."],"categories":["nature","food"]}'),
    (2005, 1, 'house', '{"means":["a building where people live"],"pronunciations":["/haʊs/"],"pos":["noun"],"grammars":["houses"],"voice2":"hows","examples":["Their house has a red door.|The door of their home is red."],"categories":["home"]}'),
    (2006, 1, 'friend', '{"means":["a person you know well and like"],"pronunciations":["/frend/"],"pos":["noun"],"grammars":["friends"],"voice2":"frend","examples":["He is my best friend.|I like him more than anyone."],"categories":["people"]}'),
    (2007, 1, 'morning', '{"means":["the early part of the day"],"pronunciations":["/ˈmɔː.nɪŋ/"],"pos":["noun"],"grammars":["mornings"],"voice2":"MOR-ning","examples":["I run every morning.|I run early each day."],"categories":["time"]}'),
    (2008, 1, 'river', '{"means":["a large natural flow of water"],"pronunciations":["/ˈrɪv.ə/"],"pos":["noun"],"grammars":["rivers"],"voice2":"RIV-er","examples":["The river runs through the town.|The town lies on both banks."],"categories":["nature"]}'),
    (2009, 1, 'light', '{"means":["the brightness from the sun or a lamp","not heavy"],"pronunciations":["/laɪt/"],"pos":["noun","adjective"],"grammars":["lights","lighter"],"voice2":"lite","examples":["Turn on the light, please.|Switch the lamp on."],"categories":["home"]}'),
    (2010, 1, 'borrow', '{"means":["to take something and give it back later"],"pronunciations":["/ˈbɒr.əʊ/"],"pos":["verb"],"grammars":["borrowed","borrowing"],"voice2":"BOR-oh","examples":["May I borrow your pen?|Can I use your pen for a while?"],"categories":["school"]}'),
    (2011, 1, 'travel', '{"means":["to go from one place to another"],"pronunciations":["/ˈtræv.əl/"],"pos":["verb","noun"],"grammars":["travelled","travelling"],"voice2":"TRAV-ul","examples":["They travel by train.|They take the train."],"categories":["travel"]}'),
    (2012, 1, 'quiet', '{"means":["making very little noise"],"pronunciations":["/ˈkwaɪ.ət/"],"pos":["adjective"],"grammars":["quieter","quietest"],"voice2":"KWY-et","examples":["The library is quiet.|Nobody talks in the library."],"categories":["school"]}'),
    (2013, 1, 'garden', '{"means":["a piece of land where plants grow"],"pronunciations":["/ˈɡɑː.dən/"],"pos":["noun"],"grammars":["gardens"],"voice2":"GAR-den","examples":["We grow tomatoes in the garden.|Tomatoes grow behind our house."],"categories":["home","nature"]}'),
    (2014, 1, 'answer', '{"means":["to say something back to a question"],"pronunciations":["/ˈɑːn.sə/"],"pos":["verb","noun"],"grammars":["answered","answering"],"voice2":"AN-ser","examples":["Please answer the phone.|Please pick up the phone."],"categories":["school"]}'),
    (3001, 3, 'Good morning!', '{"means":["a greeting used before noon"],"pronunciations":["/ɡʊd ˈmɔː.nɪŋ/"],"note":"Use it until about noon.","context":"Meeting a neighbour on the way to work.","items":[2007],"image":"images/morning.png"}'),
    (3002, 3, 'How are you?', '{"means":["a friendly question about someone''s health or mood"],"pronunciations":["/haʊ ɑː juː/"],"note":"A common reply is \"Fine, thanks.\"","information":"Often said right after hello."}'),
    (3003, 3, 'It''s nice to meet you.', '{"means":["said when you meet someone for the first time"],"pronunciations":["/ɪts naɪs tə miːt juː/"],"note":"It''s = it is","caution":"Say it only at a first meeting."}'),
    (3004, 3, 'See you tomorrow.', '{"means":["goodbye until the next day"],"pronunciations":["/siː juː təˈmɒr.əʊ/"],"context":"Leaving school at the end of the day."}'),
    (3005, 3, 'Thank you for your help.', '{"means":["said to show you are glad someone helped"],"pronunciations":["/θæŋk juː fə jɔː help/"],"note":"Thanks for your help. is less formal."}'),
    (3006, 3, 'Have a good weekend!', '{"means":["a wish for a pleasant Saturday and Sunday"],"pronunciations":["/hæv ə ɡʊd ˌwiːkˈend/"],"information":"Said on Fridays."}'),
    (3007, 3, 'How much is this?', '{"means":["a question about the price of something"],"pronunciations":["/haʊ mʌtʃ ɪz ðɪs/"],"context":"Pointing at a shirt in a shop."}'),
    (3008, 3, 'I''m just looking.', '{"means":["said when you do not need help in a shop"],"pronunciations":["/aɪm dʒʌst ˈlʊk.ɪŋ/"],"note":"I''m = I am"}'),
    (3009, 3, 'Do you have this in blue?', '{"means":["asking for the same thing in another colour"],"pronunciations":["/duː juː hæv ðɪs ɪn bluː/"]}'),
    (3010, 3, 'Can I pay by card?', '{"means":["asking whether a card is accepted"],"pronunciations":["/kæn aɪ peɪ baɪ kɑːd/"],"caution":"Some small shops take cash only."}'),
    (3011, 3, 'I''d like some bread, please.', '{"means":["a polite way to ask for bread"],"pronunciations":["/aɪd laɪk səm bred pliːz/"],"note":"I''d = I would","items":[2002]}'),
    (3012, 3, 'Where is the checkout?', '{"means":["asking where to pay"],"pronunciations":["/weər ɪz ðə ˈtʃek.aʊt/"]}'),
    (4001, 4, 'Can I ~?', '{"means":["asking for permission"],"short_form":"Can I + verb?","explanation":"Use it to ask if you may do something.","vocabulary":[["borrow","take for a while"],["sit","take a seat"]]}'),
    (4002, 4, 'Could you ~?', '{"means":["asking someone politely to do something"],"short_form":"Could you + verb?","explanation":"More polite than Can you.","vocabulary":[["help","give a hand"]],"reminder":4001}'),
    (4003, 4, 'Would you like ~?', '{"means":["offering something"],"short_form":"Would you like + noun?","explanation":"Use it to offer food, drinks or help.","vocabulary":[["tea","a hot drink"]]}'),
    (4004, 4, 'I''d like ~.', '{"means":["saying politely what you want"],"short_form":"I''d like + noun.","explanation":"I''d like is the same as I would like.","vocabulary":[["ticket","a paper to enter or travel"]],"reminder":4003}'),
    (4005, 4, 'Do you mind if I ~?', '{"means":["asking if something is all right with someone"],"short_form":"Do you mind if I + verb?","explanation":"Answer No, not at all. to say yes.","vocabulary":[["open","make not closed"]]}'),
    (4006, 4, 'Is it okay to ~?', '{"means":["asking if something is allowed"],"short_form":"Is it okay to + verb?","explanation":"A friendly way to ask for permission.","vocabulary":[["park","leave a car"]],"reminder":4001}'),
    (4007, 4, 'I''m going to ~.', '{"means":["talking about a plan"],"short_form":"be going to + verb","explanation":"Use it for things you have already decided.","vocabulary":[["visit","go to see"]]}'),
    (4008, 4, 'I''m planning to ~.', '{"means":["saying what you intend to do"],"short_form":"plan to + verb","explanation":"A little more formal than going to.","vocabulary":[["move","go to live somewhere else"]],"reminder":4007}'),
    (4009, 4, 'Let''s ~.', '{"means":["suggesting doing something together"],"short_form":"Let''s + verb.","explanation":"Let''s = let us.","vocabulary":[["go","leave for a place"]]}'),
    (4010, 4, 'Why don''t we ~?', '{"means":["making a suggestion"],"short_form":"Why don''t we + verb?","explanation":"Not a real question: it suggests a plan.","vocabulary":[["try","do to see if it works"]],"reminder":4009}'),
    (4011, 4, 'I''m thinking of ~.', '{"means":["talking about a possible plan"],"short_form":"think of + verb-ing","explanation":"The plan is not decided yet.","vocabulary":[["learning","getting to know"]]}'),
    (4012, 4, 'I can''t wait to ~.', '{"means":["saying you are excited about something"],"short_form":"can''t wait to + verb","explanation":"Shows strong interest in what comes.","vocabulary":[["see","meet"]]}'),
    (5001, 5, '日', '{"means":["sun","day"],"titles":["sun","day"],"reading":"il","pronunciations":["il"],"pos":["noun"],"strokes":4,"stats":[[5002,5003]]}'),
    (5002, 5, '月', '{"means":["moon","month"],"titles":["moon","month"],"reading":"wol","pronunciations":["wol"],"pos":["noun"],"strokes":4,"stats":[[5001,5004]]}'),
    (5003, 5, '水', '{"means":["water"],"titles":["water"],"reading":"su","pronunciations":["su"],"pos":["noun"],"strokes":4,"stats":[[5004,5005]]}'),
    (5004, 5, '火', '{"means":["fire"],"titles":["fire"],"reading":"hwa","pronunciations":["hwa"],"pos":["noun"],"strokes":4,"stats":[[5003,5005]]}'),
    (5005, 5, '木', '{"means":["tree","wood"],"titles":["tree","wood"],"reading":"mok","pronunciations":["mok"],"pos":["noun"],"strokes":4,"stats":[[5006,5003]]}'),
    (5006, 5, '山', '{"means":["mountain"],"titles":["mountain"],"reading":"san","pronunciations":["san"],"pos":["noun"],"strokes":3,"stats":[[5005,5001]]}'),
    (5007, 5, '一', '{"means":["one"],"titles":["one"],"reading":"il","pronunciations":["il"],"pos":["numeral"],"strokes":1,"stats":[[5008,5009]]}'),
    (5008, 5, '二', '{"means":["two"],"titles":["two"],"reading":"i","pronunciations":["i"],"pos":["numeral"],"strokes":2,"stats":[[5007,5009]]}'),
    (5009, 5, '三', '{"means":["three"],"titles":["three"],"reading":"sam","pronunciations":["sam"],"pos":["numeral"],"strokes":3,"stats":[[5008,5010]]}'),
    (5010, 5, '四', '{"means":["four"],"titles":["four"],"reading":"sa","pronunciations":["sa"],"pos":["numeral"],"strokes":5,"stats":[[5009,5011]]}'),
    (5011, 5, '五', '{"means":["five"],"titles":["five"],"reading":"o","pronunciations":["o"],"pos":["numeral"],"strokes":4,"stats":[[5010,5012]]}'),
    (5012, 5, '六', '{"means":["six"],"titles":["six"],"reading":"yuk","pronunciations":["yuk"],"pos":["numeral"],"strokes":4,"stats":[[5011,5007]]}');

INSERT INTO item_list VALUES
    (1001, 50, 1, 9),
    (1002, 50, 2, 16),
    (1003, 50, 3, 4),
    (1004, 50, 4, 18),
    (1005, 50, 5, 24),
    (1006, 50, 6, 42),
    (1007, 50, 7, 17),
    (1008, 51, 8, 10),
    (1009, 51, 9, 46),
    (1010, 51, 10, 37),
    (1011, 51, 11, 11),
    (1012, 51, 12, 13),
    (1013, 51, 13, 45),
    (1014, 51, 14, 3),
    (2001, 100, 15, 2),
    (2002, 100, 16, 6),
    (2003, 100, 17, 22),
    (2004, 100, 18, 49),
    (2005, 100, 19, 25),
    (2006, 100, 20, 19),
    (2007, 100, 21, 40),
    (2008, 200, 22, 43),
    (2009, 200, 23, 39),
    (2010, 200, 24, 5),
    (2011, 200, 25, 48),
    (2012, 200, 26, 41),
    (2013, 200, 27, 20),
    (2014, 200, 28, 1),
    (3001, 600, 29, 21),
    (3002, 600, 30, 26),
    (3003, 600, 31, 36),
    (3004, 600, 32, 44),
    (3005, 600, 33, 47),
    (3006, 600, 34, 23),
    (3007, 601, 35, 27),
    (3008, 601, 36, 32),
    (3009, 601, 37, 14),
    (3010, 601, 38, 7),
    (3011, 601, 39, 29),
    (3012, 601, 40, 50),
    (4001, 700, 41, 8),
    (4002, 700, 42, 12),
    (4003, 700, 43, 52),
    (4004, 700, 44, 30),
    (4005, 700, 45, 15),
    (4006, 700, 46, 35),
    (4007, 701, 47, 31),
    (4008, 701, 48, 33),
    (4009, 701, 49, 38),
    (4010, 701, 50, 51),
    (4011, 701, 51, 34),
    (4012, 701, 52, 28),
    (5001, 800, 53, 60),
    (5002, 800, 54, 61),
    (5003, 800, 55, 63),
    (5004, 800, 56, 64),
    (5005, 800, 57, 62),
    (5006, 800, 58, 59),
    (5007, 801, 59, 53),
    (5008, 801, 60, 55),
    (5009, 801, 61, 54),
    (5010, 801, 62, 58),
    (5011, 801, 63, 56),
    (5012, 801, 64, 57);

INSERT INTO mapping SELECT item_id, item_id FROM item_list;

INSERT INTO conju VALUES
    (2010, 'borrow', '{"past":"borrowed","participle":"borrowed","ing":"borrowing"}'),
    (2011, 'travel', '{"past":"travelled","participle":"travelled","ing":"travelling"}'),
    (2014, 'answer', '{"past":"answered","participle":"answered","ing":"answering"}');
INSERT INTO origin VALUES
    (2003, 'adjective', 'Middle English', 'from hap, meaning luck'),
    (2012, 'adjective', 'Middle English', 'from a word meaning rest');
INSERT INTO infobox VALUES (1, 'sentence_word', 'en');

-- Daily delivery (DeliveryDatabase): subjects, their categories (type = the card kind 1 fun,
-- 2 talk, 3 pattern, 4 four-word, 5 idiom; default_time = when it is delivered), units and items.
CREATE TABLE delivery_subject (subject_code INTEGER PRIMARY KEY, subject_name TEXT NOT NULL, pos INTEGER NOT NULL);
CREATE TABLE delivery_category (category_code INTEGER PRIMARY KEY, subject_code INTEGER NOT NULL REFERENCES delivery_subject (subject_code),
    category_name TEXT NOT NULL, icon TEXT NOT NULL, type INTEGER NOT NULL, can_move INTEGER NOT NULL, unit_is_show INTEGER NOT NULL,
    default_time TEXT NOT NULL, pos INTEGER NOT NULL);
CREATE TABLE delivery_unit (unit_code INTEGER PRIMARY KEY, category_code INTEGER NOT NULL REFERENCES delivery_category (category_code),
    unit_name TEXT NOT NULL, pos INTEGER NOT NULL);
CREATE TABLE delivery_item (ID INTEGER PRIMARY KEY, unit_code INTEGER NOT NULL REFERENCES delivery_unit (unit_code), pos INTEGER NOT NULL,
    content TEXT NOT NULL, meaning TEXT NOT NULL);

INSERT INTO delivery_subject VALUES (1, 'Everyday English', 1), (2, 'Expressions', 2);
INSERT INTO delivery_category VALUES
    (1, 1, 'Fun facts', 'fun', 1, 1, 1, '08:00', 1),
    (3, 1, 'Today''s talk', 'talk', 2, 1, 1, '12:00', 2),
    (2, 2, 'Today''s pattern', 'pattern', 3, 1, 1, '09:00', 3),
    (4, 2, 'Four-word sayings', 'fourword', 4, 1, 1, '18:00', 4),
    (6, 2, 'Idioms', 'idiom', 5, 1, 1, '20:00', 5);
INSERT INTO delivery_unit VALUES (11, 1, 'Animals', 1), (31, 3, 'At the cafe', 1), (21, 2, 'Plans', 1), (41, 4, 'Time', 1), (61, 6, 'Weather', 1);
INSERT INTO delivery_item VALUES
    (101, 11, 1, 'A group of owls is called a parliament.', 'Owls were thought to be wise, like a council.'),
    (102, 11, 2, 'Octopuses have three hearts.', 'Two pump blood to the gills, one to the body.'),
    (103, 11, 3, 'Cows have best friends.', 'They are calmer when kept with them.'),
    (301, 31, 1, 'Can I get a coffee to go?', 'Sure, what size would you like?'),
    (302, 31, 2, 'Is this seat taken?', 'No, go ahead.'),
    (303, 31, 3, 'Could I have the bill, please?', 'Of course, here you are.'),
    (201, 21, 1, 'I''m planning to ...', 'I''m planning to visit my aunt this weekend.'),
    (202, 21, 2, 'I''m thinking about ...', 'I''m thinking about learning the guitar.'),
    (203, 21, 3, 'I can''t wait to ...', 'I can''t wait to see the new movie.'),
    (401, 41, 1, 'Time flies by fast', 'Time passes more quickly than you expect.'),
    (402, 41, 2, 'Better late than never', 'Doing something late is better than not at all.'),
    (403, 41, 3, 'Slow and steady wins', 'Patient, steady work succeeds in the end.'),
    (601, 61, 1, 'Under the weather', 'Feeling a little ill.'),
    (602, 61, 2, 'Every cloud has a silver lining', 'Something good comes out of a bad situation.'),
    (603, 61, 3, 'Steal someone''s thunder', 'To take attention away from someone.');
