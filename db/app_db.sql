-- Sample data for src/main/assets/databases/app_db.db:
--   rm -f src/main/assets/databases/app_db.db
--   sqlite3 src/main/assets/databases/app_db.db < db/app_db.sql
CREATE TABLE matn (id_matn INTEGER PRIMARY KEY, onvan_matn TEXT, matnnn TEXT, id_onvan INTEGER);
INSERT INTO matn VALUES
(1, 'The river', 'The river runs past the old mill. Every morning the water is cold and clear, and the children walk beside the river to school.', 1),
(2, 'A long rain', 'The rain began before dawn.
It fell on the roofs and on the fields.
The farmer stood at his door and watched.
His dog lay by the warm stove.
The road turned to mud.
No cart could pass the hill.
The birds kept still in the trees.
The mill wheel turned faster.
The river rose a little each hour.
By noon the lamps were lit.
The children read by the window.
Their mother told them of the old rain that filled the valley.
The clock ticked on the wall.
The bread was baked and cooled.
Supper was soup and warm bread.
The wind came from the west.
The shutters knocked all night.
Nobody slept very much.
In the morning the sky was pale.
The fields shone with water.
The farmer walked out to look.
The wheat stood up again.
The children ran to the river.
The dog ran after them.
At last the rain stopped.', 1),
(3, 'The lamp', 'An old lamp hung over the table. Each night the lamp gave a small yellow light to the book on the table.', 2),
(4, 'The letter', 'A letter came from the city. The letter spoke of a new school and a long road.', 2),
(5, 'The bridge', 'The bridge over the river is made of stone. Carts cross the bridge at dawn.', 3),
(6, 'The market', 'On market day the town is loud. Bread, cloth and lamps are sold in the market.', 3),
(7, 'The well', 'The well in the square is deep. In summer the well gives cold water to the whole town.', 4),
(8, 'The road home', 'The road home runs over the hill and past the mill. At the end of the road a lamp burns in the window.', 4);
CREATE VIRTUAL TABLE data USING fts4(ids, matnnn);
INSERT INTO data SELECT id_matn, matnnn FROM matn;
PRAGMA user_version = 10;
