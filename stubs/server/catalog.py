# Stand-in for the app's server, used for local runs and tests: the fixed catalogue data that the
# stand-in (server.py) serves from its config, gift, ice-breaker and avatar endpoints. Shapes follow
# the app's own readers (RemoteDtoToLocal, AboutTestAllQuestions, IceBreakers, GiftsResp, AvatarsData).

# Profile config "hheight": options with a numeric id and a text (RemoteDtoToLocal.getHheightArray).
HEIGHTS = [{"id": i + 1, "text": "%d cm" % cm, "value": cm} for i, cm in enumerate(range(140, 221))]

# About-test questions (AboutTestAllQuestions keys). Each option carries id and answer (read by
# AboutTestOptionCheckable) plus text. Types use QuestionType's constant names.
ABOUT_QUESTIONS = {
    "taboo2_youin": ("SELECT", ["Looking for love", "Friendship", "Something casual", "Just chatting"]),
    "taboo2_alcohol": ("SELECT", ["Never", "Sometimes", "Often"]),
    "taboo2_cigarette": ("SELECT", ["Never", "Sometimes", "Often"]),
    "taboo2_diet": ("SELECT", ["Anything", "Vegetarian", "Vegan"]),
    "taboo2_body": ("SELECT", ["Slim", "Athletic", "Average", "Curvy"]),
    "taboo2_work": ("SELECT", ["Student", "Employed", "Self-employed", "Looking"]),
    "taboo2_interests": ("CHECK_BOX", ["Travel", "Music", "Sport", "Cinema", "Cooking", "Books"]),
}


def about_options(key):
    qtype, texts = ABOUT_QUESTIONS[key]
    return qtype, [{"id": i + 1, "answer": t, "text": t} for i, t in enumerate(texts)]


def profile_config():
    cfg = {"hheight": {"type": "SELECT", "options": HEIGHTS}}
    for key in ABOUT_QUESTIONS:
        qtype, options = about_options(key)
        cfg[key] = {"type": qtype, "options": options}
    return cfg


# Master config: meeting questions (Questions = list of Question with id, description, type,
# answers of id and text).
MASTER_QUESTIONS = [
    {"id": 1, "description": "Where would you like to meet?", "type": "SELECT",
     "answers": [{"id": 1, "text": "Cafe"}, {"id": 2, "text": "Park"}, {"id": 3, "text": "Cinema"}]},
    {"id": 2, "description": "When are you free?", "type": "CHECK_BOX",
     "answers": [{"id": 1, "text": "Today"}, {"id": 2, "text": "Tomorrow"}, {"id": 3, "text": "Weekend"}]},
    {"id": 3, "description": "Who pays?", "type": "SELECT",
     "answers": [{"id": 1, "text": "I do"}, {"id": 2, "text": "We split"}, {"id": 3, "text": "You do"}]},
]
for _q in MASTER_QUESTIONS:
    _q["question"] = _q["text"] = _q["description"]

ICEBREAKERS = [{"id": i + 1, "text": t} for i, t in enumerate([
    "Hi! How is your day going?",
    "What is the best trip you have ever taken?",
    "Coffee or tea?",
    "What are you reading at the moment?",
    "If you could live anywhere, where would it be?",
])]

# Gift ids and prices as in Gift.getAllLocalGifts (prices in credits).
GIFT_PRICES = [
    ("beartoy", 300), ("bed1", 2700), ("bouquet2", 250), ("cake3", 800), ("candy", 65), ("car2", 7000),
    ("castle", 12000), ("cat", 400), ("champagne", 1000), ("diamond", 1600), ("dog", 350), ("donut", 70),
    ("drink", 120), ("earrings", 2500), ("flamingo", 80), ("flower", 80), ("heart_arrow", 60),
    ("helicopter", 8000), ("icecream", 60), ("kiss", 70), ("love", 3000), ("necklace", 4000),
    ("perfume2", 200), ("plane", 10000), ("ring_box", 2000), ("shoe", 1500), ("snikers", 1500),
    ("something", 20000), ("sushi", 1200), ("swimsuit", 6000),
]
GIFTS = [{"id": g, "package": "base1" if i < 15 else "base2", "price": str(p), "sort": i}
         for i, (g, p) in enumerate(GIFT_PRICES)]
GIFT_PACKAGES = {"base1": {"title": "Basic", "sort": 1}, "base2": {"title": "Premium", "sort": 2}}

AVATARS = ["a%02d" % i for i in range(1, 13)]

REWARDS = [5, 10, 15, 20, 25, 30, 50]       # daily reward credits, day 1..7 (then repeats the last)
CALL_MINUTE_PRICE = 60                        # credits per purchased call minute
CALL_TIME_ITEMS = {"video_call_roulette": 60, "video_call_minute": 60}   # bill-create-purchase call_time items
# Google Play skus approve-android-purchase knows (it records them, grants nothing)
VIP_SKUS = {"vip_subs_week": 7, "vip_subs_new_week_with_7_day_trial": 7, "vip_subs_month": 30,
            "vip_subs_6_months": 182}
LAST_CHANCE_VIP_DAYS = 7
FREE_MESSAGES_NON_VIP = 1   # messages a non-VIP man may send to someone who has not written back
