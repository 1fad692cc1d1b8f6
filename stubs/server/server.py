#!/usr/bin/env python3
# Stand-in for the app's server, used for local runs and tests. It serves the /api/ paths of
# unnamed/TabooApiService, api/WebInterface and api/WebInterfaceVL plus the photo/audio upload hosts
# named in its config, keeps all state in memory, and listens on 127.0.0.1 only.
#
#   python3 stubs/server/server.py --port 8443 --cert C --key K     (https)
#   python3 stubs/server/server.py --port 8080 --http                (plain http)
#
# Answers use the app's BaseResponse envelope: {"err_code": 0, "data": ..., "user_id": "..."}; an
# error is {"err_code": N, "msg": "...", "errors": [{"err_code": N, "msg": "...", "attribute": null}],
# "data": null, "user_id": "..."} with HTTP 200 (N from ApiConfig.ErrorCodes). GET /api/get/ (the
# poll) answers a bare JSON array of {"name", "server_ts", "data"} (PoolingObjects).
import sys

sys.dont_write_bytecode = True

import argparse
import base64
import hashlib
import json
import math
import os
import re
import secrets
import ssl
import struct
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, parse_qsl, urlsplit

import catalog

HERE = os.path.dirname(os.path.abspath(__file__))

# ApiConfig.ErrorCodes
NOT_FOUND, ACCESS_DENIED, INVALID_REQUEST, INVALID_PARAM, NOT_PERMITTED = 3, 7, 8, 9, 10
BLOCKED, VIP_REQUIRED, DELETED, TARGET_BLOCKED, TARGET_DELETED = 11, 12, 15, 16, 17
PAYMENT_REQUIRED, ALREADY_EXISTS, INVALID_PAYMENT, PHOTO_ABSENT, INTERNAL = 18, 19, 24, 26, 500

COOKIE = "stub_session"
BASE = "https://127.0.0.1:8443"   # set in main(); photo/audio URLs and upload hosts use it
HOSTPORT = "127.0.0.1:8443"
LOCK = threading.RLock()
QUIET = False

class ApiError(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code, self.msg = code, msg

class Raw:
    """A reply that is not wrapped in the envelope (poll answer, media bytes)."""

    def __init__(self, body, ctype="application/json", status=200):
        self.body, self.ctype, self.status = body, ctype, status

# ----------------------------------------------------------------------------------- helpers

def now():
    return time.time()

def fmt(ts):
    return time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(ts)) if ts else None

def md5(s):
    return hashlib.md5(s.encode()).hexdigest()

def as_int(v, default=0):
    try:
        return int(float(v))
    except (TypeError, ValueError):
        return default

def as_bool(v):
    return str(v).lower() in ("1", "true", "yes", "on")

def pick(d, *keys, default=None):
    """First present key; body classes without a JSON name send camelCase, others snake_case."""
    for k in keys:
        if isinstance(d, dict) and d.get(k) not in (None, ""):
            return d[k]
    return default

def distance_m(a, b):
    la1, lo1, la2, lo2 = map(math.radians, (a["lat"], a["lng"], b["lat"], b["lng"]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return int(12742000 * math.asin(math.sqrt(h)))

def png(seed, size=64):
    """A small solid-colour PNG, served for photos that have no uploaded bytes (seed photos)."""
    r, g, b = hashlib.md5(seed.encode()).digest()[:3]
    row = b"\x00" + bytes((r, g, b)) * size
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))

# ------------------------------------------------------------------------------------- state

class State:
    def __init__(self, seed_path):
        self.users, self.sessions, self.devices, self.providers = {}, {}, {}, {}
        self.next_id = 100001
        self.votes = {}            # (from, to) -> 1 like / 0 dislike
        self.likes_seen = set()    # (from, to) likes the receiver has listed
        self.matches_seen = set()  # (owner, other)
        self.views = []            # {"from", "to", "ts", "seen"}
        self.contacts = {}         # (a, b) sorted -> {"created", "updated", "hidden": set(owner ids)}
        self.favorites = set()     # (owner, other)
        self.blocks = set()        # (blocker, blocked)
        self.messages = []         # see add_message
        self.events = {}           # uid -> [pooling objects]
        self.media = {}            # id -> {"owner", "kind", "ctype", "data", "hidden", "duration", "album"}
        self.meetings = {}         # owner uid -> meeting
        self.orders = {}           # order id -> order
        self.purchases, self.client_events, self.calls, self.feedback, self.pushes = [], [], [], [], {}
        self.load_seed(seed_path)

    def new_id(self):
        self.next_id += 1
        return str(self.next_id)

    def load_seed(self, path):
        with open(path, encoding="utf-8") as f:
            seed = json.load(f)
        for s in seed["users"]:
            u = new_user(s["id"], seed=True)
            u.update(name=s["name"], gender=s["gender"], age=s["age"], lat=s["lat"], lng=s["lng"],
                     online=s.get("online", False), use_video_call=s.get("use_video_call", False),
                     verified=s.get("verified", False), language=s.get("language", "en"),
                     reply=s.get("reply"), likes_back=s.get("likes_back", False),
                     likes_new_users=s.get("likes_new_users", False), deleted=s.get("deleted", False),
                     party_about=s.get("party_about", ""))
            set_height(u, s.get("hheight"))
            u["search"]["look_for"] = {"M": "F", "F": "M"}.get(u["gender"], "U")
            for url in s.get("photos", []):
                m = re.search(r"/photo/([^/]+)/", url)
                pid = m.group(1) if m else self.new_id()
                self.media[pid] = {"owner": u["id"], "kind": "photo", "ctype": "image/png", "data": None,
                                   "hidden": False, "album": None}
                u["photos"].append(pid)
            self.users[u["id"]] = u
            if not u["deleted"]:
                self.meetings[u["id"]] = new_meeting(self.new_id(), u, u["party_about"])

def new_user(uid, seed=False):
    return {"id": uid, "seed": seed, "name": "", "gender": "U", "age": None, "lat": 0.0, "lng": 0.0,
            "photos": [], "about": {}, "extra": {},
            "search": {"look_for": "U", "age_from": "18", "age_to": "80", "max_distance": "100"},
            "vip_till": 0, "verified": False, "language": "en", "credits": 0.0, "pm_ever": 0, "level": 0,
            "online": False, "use_audio": True, "use_video_call": True, "deleted": False, "blocked": False,
            "secret": secrets.token_hex(8), "android_id": None, "party_about": "", "reply": None,
            "likes_back": False, "likes_new_users": False, "last_chance_used": False,
            "reward_counter": 0, "reward_day": None, "auth_day": None, "auth_days": 0, "c_status": 0,
            "settings": {"notifications": {"mobile_push": {"messages": True, "meet": True}},
                         "hidden_from_all": False},
            "created": now()}

def new_meeting(mid, u, text, answers=None):
    return {"id": mid, "owner": u["id"], "party_about": text or "",
            "lat": u["lat"], "lng": u["lng"], "created": now(), "expires": now() + 7 * 86400,
            "answers": answers}

def set_height(u, hid):
    hid = as_int(hid, -1)
    if 1 <= hid <= len(catalog.HEIGHTS):
        u["about"]["hheight"] = dict(catalog.HEIGHTS[hid - 1])

def is_vip(u):
    return u["vip_till"] > now()

def usable(uid):
    u = S.users.get(uid)
    return u is not None and not u["deleted"] and not u["blocked"]

def blocked_between(a, b):
    return (a, b) in S.blocks or (b, a) in S.blocks

def visible_to(me, uid):
    return uid != me and usable(uid) and not blocked_between(me, uid)

def push(uid, name, data):
    """Queues a poll event (PoolingObject) for a signed-up user; only the latest counters are kept."""
    if uid in S.users and not S.users[uid]["seed"]:
        queue = S.events.setdefault(uid, [])
        if name == "updatecounters":
            queue[:] = [e for e in queue if e["name"] != name]
        queue.append({"name": name, "server_ts": int(now()), "data": data})

def push_counters(uid):
    push(uid, "updatecounters", counters_json(uid))

def is_match(a, b):
    return S.votes.get((a, b)) == 1 and S.votes.get((b, a)) == 1

def match_ids(uid):
    return [b for (a, b), v in S.votes.items() if a == uid and v == 1 and is_match(uid, b) and visible_to(uid, b)]

def contact_key(a, b):
    return tuple(sorted((a, b)))

def contact_of(a, b):
    c = S.contacts.get(contact_key(a, b))
    return c if c and a not in c["hidden"] else None

def ensure_contact(a, b):
    key = contact_key(a, b)
    created = key not in S.contacts
    c = S.contacts.setdefault(key, {"created": now(), "updated": now(), "hidden": set()})
    c["hidden"].clear()
    return c, created

# -------------------------------------------------------------------------------- serialisers

def photo_json(pid):
    m = S.media.get(pid, {})
    url = "%s/photo/%s/@" % (BASE, pid)
    return {"id": pid, "url": url, "hidden": "true" if m.get("hidden") else "false", "hidden_url": url,
            "is_moderated": True, "is_avatar": bool(m.get("avatar")), "is_live": False, "video_url": None}

def user_json(u, viewer=None):
    """User / CommonUser fields (model/User.java), seen by viewer (None or u itself = own profile)."""
    own = viewer is None or viewer == u["id"]
    photos = [photo_json(p) for p in u["photos"]]
    vote = S.votes.get((viewer, u["id"])) if not own else None
    vip = is_vip(u)
    return {
        "id": u["id"], "name": u["name"], "gender": u["gender"],
        "age": str(u["age"]) if u["age"] else None, "about": u["about"],
        "photo_new": photos[0] if photos else None, "photos_new": photos, "photos_moderation_new": [],
        "hidden_photo_status": 0, "is_vip": vip, "is_verified": u["verified"],
        "system_language": u["language"], "paid_till_ts": fmt(u["vip_till"]) if vip else None,
        "use_audio": u["use_audio"], "use_video_call": u["use_video_call"],
        # 2 = allowed: "in" is the shown user's own video-call setting, "out" the viewer's
        "videocall_permission_status_in": 2 if u["use_video_call"] else 0,
        "videocall_permission_status_out": 2 if S.users.get(viewer or u["id"], u)["use_video_call"] else 0,
        "online": u["online"], "level": u["level"],
        "is_favorite": "1" if (viewer, u["id"]) in S.favorites else "0",
        "gifts_available": True, "videocall_dialogs": True,
        "user_search": u["search"], "lat": u["lat"], "lng": u["lng"],
        "voted": {1: "like", 0: "dislike"}.get(vote, False),
        "credits": u["credits"] if own else 0, "pm_ever": u["pm_ever"], "c_status": u["c_status"],
        "party_about": u["party_about"],
    }

def message_json(m, viewer):
    return {"id": m["id"], "user_id": viewer, "user_id_from": m["from"], "user_id_to": m["to"],
            "message": m["text"], "type": "out" if m["from"] == viewer else "in",
            "is_paid": "0", "created_at": fmt(m["ts"]), "created": fmt(m["ts"]),
            "was_shown": "1" if m["read"] else "0"}

def conversation(a, b):
    return [m for m in S.messages if {m["from"], m["to"]} == {a, b}]

def contact_json(me, other_id):
    """Contact (model/Contact.java) of `me` with `other_id`: every user field is the other user's."""
    o = S.users[other_id]
    c = S.contacts.get(contact_key(me, other_id)) or {"created": now(), "updated": now()}
    conv = conversation(me, other_id)
    person = {k: v for k, v in user_json(o, me).items()
              if k not in ("user_search", "lat", "lng", "credits", "photos_new", "photos_moderation_new")}
    avatar = person["photo_new"]["url"] if person["photo_new"] else None
    person.update(user_id=other_id, user_id_to=other_id, photo_url=avatar, photo_small_url=avatar,
                  photo_square_url=avatar)
    d = dict(person)
    d.update(new_messages=sum(1 for m in conv if m["to"] == me and not m["read"]),
             new_visit="0", updated=fmt(c["updated"]), created=fmt(c["created"]), is_paid=False,
             messages_out=sum(1 for m in conv if m["from"] == me),
             messages_in=sum(1 for m in conv if m["to"] == me),
             expiration_ts=None, compatibility="0", compatibility_biorhythm=0, compatibility_emotional=0,
             compatibility_intelligent=0, compatibility_sing=0,
             last_message=message_json(conv[-1], me) if conv else None,
             user_to=person, is_match=is_match(me, other_id))
    return d

def meeting_json(mt, viewer, origin=None):
    """Meeting; distance in metres from origin (the lat/lng the app sent) or the viewer's location."""
    owner = S.users[mt["owner"]]
    me = origin or S.users.get(viewer)
    return {"id": mt["id"], "party_about": mt["party_about"], "user_id": owner["id"],
            "info": user_json(owner, viewer), "voted": S.votes.get((viewer, owner["id"])) == 1,
            "distance": str(distance_m(me, mt) if me else 0), "expiration_ts": fmt(mt["expires"]),
            "lat": mt["lat"], "lng": mt["lng"], "answers": mt["answers"]}

def counters_json(uid):
    u = S.users[uid]
    unread = [m for m in S.messages if m["to"] == uid and not m["read"] and visible_to(uid, m["from"])]
    likes_in = [a for (a, b), v in S.votes.items() if b == uid and v == 1 and visible_to(uid, a)]
    dislikes = [a for (a, b), v in S.votes.items() if b == uid and v == 0]
    new_likes = [a for a in likes_in if (a, uid) not in S.likes_seen and not is_match(uid, a)]
    matches = match_ids(uid)
    new_matches = [o for o in matches if (uid, o) not in S.matches_seen]
    viewers = {v["from"] for v in S.views if v["to"] == uid and visible_to(uid, v["from"])}
    new_viewers = {v["from"] for v in S.views if v["to"] == uid and not v["seen"] and visible_to(uid, v["from"])}
    return {"new_messages": str(len(unread)), "new_contacts": str(len({m["from"] for m in unread})),
            "new_votes": str(len(new_likes)), "new_likes": str(len(new_likes)),
            "new_likes_in": str(len(new_likes)), "new_likes_mutual": str(len(new_matches)),
            "use_contact_blocker": "0", "new_matches": str(len(new_matches)), "matches": str(len(matches)),
            "wallet_balance": float(u["credits"]), "likes_in": str(len(likes_in)),
            "dislikes_in": str(len(dislikes)), "smile_rating_in": "0", "new_views": str(len(new_viewers)),
            "views": str(len(viewers)), "consistent_auth_counter": str(u["auth_days"]),
            "consistent_credits_reward_available": "true" if reward_available(u) else "false",
            "consistent_reward_counter": str(u["reward_counter"]),
            "registration_free_credits_available": "0"}

def rating_json(uid):
    likes = sum(1 for (a, b), v in S.votes.items() if b == uid and v == 1)
    dislikes = sum(1 for (a, b), v in S.votes.items() if b == uid and v == 0)
    return {"likes_in": likes, "dislikes_in": dislikes, "smile_rating_in": 0.0}

def settings_json(u):
    return u["settings"]

def reward_available(u):
    return u["reward_day"] != time.strftime("%Y-%m-%d", time.gmtime())

def page(items, r, key="users"):
    limit, offset = as_int(r.q.get("limit"), 20) or 20, as_int(r.q.get("offset"), 0)
    return {key: items[offset:offset + limit], "has_more": offset + limit < len(items)}

# ------------------------------------------------------------------------------- state changes

def add_message(frm, to, text, seed_reply=True):
    m = {"id": S.new_id(), "from": frm, "to": to, "text": text, "ts": now(), "read": False}
    S.messages.append(m)
    c, created = ensure_contact(frm, to)
    c["updated"] = m["ts"]
    if created:
        push(to, "newcontact", {"user_to": contact_json(to, frm)["user_to"],
                                "last_message": message_json(m, to), "is_favorite": "0"})
    push(to, "message", message_json(m, to))
    push_counters(to)
    t = S.users[to]
    if seed_reply and t["seed"] and t["reply"] and not any(x["from"] == to for x in conversation(frm, to)):
        add_message(to, frm, t["reply"], seed_reply=False)
    return m

def object_message(frm, to, obj):
    return add_message(frm, to, "__object:" + json.dumps(obj))

def add_vote(frm, to, vote):
    S.votes[(frm, to)] = vote
    if vote != 1:
        return False
    push(to, "like", {"user": user_json(S.users[frm], to)})
    t = S.users[to]
    if t["seed"] and t["likes_back"] and (to, frm) not in S.votes:
        S.votes[(to, frm)] = 1
    if is_match(frm, to):
        push(frm, "match", user_json(t, frm))
        push(to, "match", user_json(S.users[frm], to))
        push_counters(frm)
    push_counters(to)
    return is_match(frm, to)

def add_view(frm, to):
    S.views.append({"from": frm, "to": to, "ts": now(), "seen": False})
    push(to, "view", {"user": user_json(S.users[frm], to)})
    push_counters(to)

def create_account(android_id=None):
    u = new_user(S.new_id())
    u["android_id"] = android_id
    S.users[u["id"]] = u
    for s in list(S.users.values()):
        if s["seed"] and s["likes_new_users"] and not s["deleted"]:
            S.votes[(s["id"], u["id"])] = 1
            S.views.append({"from": s["id"], "to": u["id"], "ts": now(), "seen": False})
    return u

def start_session(r, u):
    token = secrets.token_hex(16)
    S.sessions[token] = u["id"]
    u["online"] = True
    today = time.strftime("%Y-%m-%d", time.gmtime())
    if u["auth_day"] != today:
        u["auth_day"], u["auth_days"] = today, u["auth_days"] + 1
    r.set_cookie = token
    r.me = u
    return "%s=%s" % (COOKIE, token)

def grant_vip(u, days):
    u["vip_till"] = max(u["vip_till"], now()) + days * 86400
    push(u["id"], "userupdated", {"user": user_json(u)})

def spend(u, price, what):
    if u["credits"] < price:
        raise ApiError(PAYMENT_REQUIRED, "not enough credits for %s: %d needed, %d left" % (what, price, u["credits"]))
    u["credits"] -= price
    push_counters(u["id"])

# ------------------------------------------------------------------------------------ routing

ROUTES = {}

def route(*paths, auth=True):
    def deco(fn):
        for p in paths:
            ROUTES[p] = (fn, auth)
        return fn
    return deco

class Req:
    def __init__(self, method, path, q, body, files, cookie):
        self.method, self.path, self.q, self.body, self.files, self.cookie = method, path, q, body, files, cookie
        self.me, self.set_cookie = None, None

    def arg(self, *keys, default=None):
        v = pick(self.body, *keys)
        return pick(self.q, *keys, default=default) if v is None else v

    def target(self, *keys, allow_self=False):
        """The other user named by the request; errors for missing, deleted or blocked users."""
        return target(self.me, str(self.arg(*(keys or ("user_id_to", "user_id", "to_id", "id")), default="")),
                      allow_self)

def target(me, uid, allow_self=False):
    t = S.users.get(uid)
    if t is None or (uid == me["id"] and not allow_self):
        raise ApiError(NOT_FOUND, "user %s not found" % uid)
    if t["deleted"]:
        raise ApiError(TARGET_DELETED, "this user has deleted the profile")
    if t["blocked"] or (uid != me["id"] and blocked_between(me["id"], uid)):
        raise ApiError(TARGET_BLOCKED, "this user is blocked")
    return t

def session_user(cookie):
    for part in re.split(r"[;,]", cookie or ""):
        k, _, v = part.strip().partition("=")
        for cand in (v, k):
            if cand in S.sessions:
                return S.users.get(S.sessions[cand])
    return None

# ------------------------------------------------------------------------- auth and account

@route("/api/authorize", auth=False)
def h_authorize(r):
    b = r.body
    aid = str(pick(b, "android_id", default=""))
    uid = str(pick(b, "user_id", "login", default=""))
    secret = str(pick(b, "secret", "password", default=""))
    sig = pick(b, "sig")
    if not aid and not (uid and secret):
        raise ApiError(INVALID_PARAM, "android_id is required")
    if sig and sig not in (md5(aid), md5(aid + uid + secret)):
        raise ApiError(INVALID_PARAM, "bad signature")
    created = False
    if uid and secret:
        u = S.users.get(uid)
        if u is None or u["seed"] or u["secret"] != secret:
            raise ApiError(ACCESS_DENIED, "wrong user id or secret")
        if aid:
            S.devices[aid] = uid
    else:
        u = S.users.get(S.devices.get(aid))
        if u is None or u["deleted"]:
            u, created = create_account(aid), True
            S.devices[aid] = u["id"]
    if u["deleted"]:
        r.me = u
        raise ApiError(DELETED, "this account has been deleted")
    if u["blocked"]:
        r.me = u
        raise ApiError(BLOCKED, "this account is blocked")
    u["affiliate_ref"] = pick(b, "affiliate_ref", default=u.get("affiliate_ref"))   # the install referrer
    cookie = start_session(r, u)
    return {"android_id": aid, "user_id": u["id"], "secret": u["secret"], "is_new": created, "cookie": cookie}

def token_subject(token):
    """The account an ID token (a JWT: header.payload.signature) names: its "sub"; the signature is not checked."""
    try:
        payload = token.split(".")[1]
        return str(json.loads(base64.urlsafe_b64decode(payload + "=" * (-len(payload) % 4)))["sub"])
    except (IndexError, ValueError, KeyError, TypeError):
        raise ApiError(INVALID_PARAM, "auth_code is not an ID token")

@route("/api/sign-in-provider", auth=False)
def h_sign_in_provider(r):
    provider, code = pick(r.body, "provider", default=""), pick(r.body, "auth_code", default="")
    if not provider or not code:
        raise ApiError(INVALID_PARAM, "provider and auth_code are required")
    key = "%s:%s" % (provider, token_subject(code))
    u = S.users.get(S.providers.get(key))
    if u is None or u["deleted"]:
        # the new account's device id, which the app keeps and authorizes with from then on
        aid = "%s-%s" % (provider, secrets.token_hex(8))
        u = create_account(aid)
        S.devices[aid] = u["id"]
        S.providers[key] = u["id"]
    if u["blocked"]:
        raise ApiError(BLOCKED, "this account is blocked")
    cookie = start_session(r, u)
    return {"android_id": u["android_id"], "ios_id": None, "need_relogin": "0", "user_id": u["id"],
            "secret": u["secret"], "cookie": cookie}

@route("/api/logout")
def h_logout(r):
    for token in [t for t, uid in S.sessions.items() if uid == r.me["id"]]:
        del S.sessions[token]
    r.me["online"] = False
    return {}

@route("/api/get-bind-password")
def h_bind_password(r):
    return {"user_id": r.me["id"], "secret": r.me["secret"]}

@route("/api/delete-profile")
def h_delete_profile(r):
    r.me.update(deleted=True, online=False, delete_reason=pick(r.body, "reason"), delete_text=pick(r.body, "text"))
    S.meetings.pop(r.me["id"], None)
    return {"deleted": True}

@route("/api/delete-my-data")
def h_delete_my_data(r):
    me = r.me["id"]
    tags = r.arg("data_tags", default=[])
    tags = tags.split(",") if isinstance(tags, str) else tags
    if "views" in tags:
        S.views = [v for v in S.views if v["to"] != me and v["from"] != me]
    if "votes" in tags:
        S.votes = {k: v for k, v in S.votes.items() if k[0] != me or is_match(*k)}
    if "matches" in tags:
        S.votes = {k: v for k, v in S.votes.items() if not (me in k and is_match(*k))}
    if "contacts" in tags:
        for key, c in S.contacts.items():
            if me in key:
                c["hidden"].add(me)
    push_counters(me)
    return {"data_tags": tags}

@route("/api/verify-user")
def h_verify(r):
    r.me["verified"] = True
    return {"user": user_json(r.me)}

# ---------------------------------------------------------------------------------- configs

@route("/api/get-app-config", auth=False)
def h_app_config(r):
    return {"photo_write_server": HOSTPORT + "/upload/photo", "audio_write_server": HOSTPORT + "/upload/audio",
            "foto_url": BASE + "/pages/photo-rules", "terms_url": BASE + "/pages/terms", "privacy_url": BASE + "/pages/privacy",
            "support_url": BASE + "/pages/support", "support_email": "support@localhost",
            "use_last_chance_vip": not (r.me and r.me["last_chance_used"]), "use_trial": True,
            "rewards_credits_list": catalog.REWARDS, "call_minute_price": catalog.CALL_MINUTE_PRICE,
            "gifts_available": True, "server_time": fmt(now())}

@route("/api/get-profile-config", auth=False)
def h_profile_config(r):
    return catalog.profile_config()

@route("/api/get-master-config", auth=False)
def h_master_config(r):
    return {"questions": catalog.MASTER_QUESTIONS}

@route("/api/get-icebreak-texts", auth=False)
def h_icebreak_texts(r):
    return {"texts": catalog.ICEBREAKERS}

@route("/api/get-gifts", auth=False)
def h_gifts(r):
    return {"gifts": catalog.GIFTS, "packages": catalog.GIFT_PACKAGES}

@route("/api/get-avatars", auth=False)
def h_avatars(r):
    return {"base_url": BASE, "base_path": "/static/avatars",
            "avatars": {a: {"id": a, "url": a + ".png"} for a in catalog.AVATARS}}

@route("/api/get-settings")
def h_get_settings(r):
    return settings_json(r.me)

@route("/api/update-settings")
def h_update_settings(r):
    s = r.body.get("settings") if isinstance(r.body.get("settings"), dict) else r.body
    for k, v in s.items():
        if k == "notifications" and isinstance(v, dict):
            push_cfg = v.get("mobile_push", {})
            r.me["settings"]["notifications"]["mobile_push"].update(
                {kk: bool(vv) for kk, vv in push_cfg.items() if kk in ("messages", "meet")})
        elif k == "hidden_from_all":
            r.me["settings"]["hidden_from_all"] = as_bool(v)
        else:
            r.me["settings"][k] = v
    return settings_json(r.me)

# ---------------------------------------------------------------------------- user and profile

@route("/api/get-user")
def h_get_user(r):
    uid = r.q.get("user_id")
    if uid and uid != r.me["id"]:
        u = r.target("user_id")
        return {"user": user_json(u, r.me["id"]), "rating": rating_json(u["id"]),
                "counters": None}
    return {"user": user_json(r.me), "rating": rating_json(r.me["id"]), "counters": counters_json(r.me["id"])}

@route("/api/get-my-counters")
def h_counters(r):
    return counters_json(r.me["id"])

ABOUT_KEYS = set(catalog.ABOUT_QUESTIONS)

def apply_profile(u, fields):
    for k, v in fields.items():
        if k == "name":
            v = str(v).strip()
            if not v or len(v) > 40:
                raise ApiError(INVALID_PARAM, "name must be 1..40 characters")
            u["name"] = v
        elif k == "gender":
            if v not in ("M", "F", "U"):
                raise ApiError(INVALID_PARAM, "gender must be M, F or U")
            u["gender"] = v
            if u["search"].get("look_for") in (None, "", "U"):
                u["search"]["look_for"] = {"M": "F", "F": "M"}.get(v, "U")
        elif k in ("age", "birthday"):
            age = as_int(v, -1) if k == "age" else (
                int(time.strftime("%Y")) - as_int(str(v)[:4], 0) if re.match(r"\d{4}-", str(v)) else -1)
            if not 18 <= age <= 99:
                raise ApiError(INVALID_PARAM, "age must be 18..99")
            u["age"] = age
        elif k in ("lat", "lng"):
            u[k] = float(v)
        elif k == "geo" and isinstance(v, dict):   # UpdateProfileManager.addLocation: {"lat", "lng"}
            apply_profile(u, {kk: vv for kk, vv in v.items() if kk in ("lat", "lng") and vv is not None})
        elif k == "master":   # meeting-master answers, {"questions": [{"id", "answer"}, ...]}
            u["master"] = v
            if u["id"] in S.meetings:
                S.meetings[u["id"]]["answers"] = v
        elif k == "hheight":
            if not 1 <= as_int(v, -1) <= len(catalog.HEIGHTS):
                raise ApiError(INVALID_PARAM, "unknown hheight id")
            set_height(u, v)
        elif k in ("look_for", "age_from", "age_to", "max_distance", "search_type", "place_for_meet"):
            u["search"][k] = str(v)
        elif k == "party_about":
            u["party_about"] = str(v or "")
            if u["id"] in S.meetings:
                S.meetings[u["id"]]["party_about"] = u["party_about"]
        elif k in ("system_language", "language"):
            u["language"] = str(v)
        elif k in ("use_audio", "use_video_call"):
            u[k] = as_bool(v)
        elif k == "photo_delete":
            ids = v if isinstance(v, list) else str(v).split(",")
            u["photos"] = [p for p in u["photos"] if p not in {str(i).strip() for i in ids}]
        elif k in ("photo_main", "avatar_photo_id", "main_photo_id"):
            if str(v) in u["photos"]:
                u["photos"].remove(str(v))
                u["photos"].insert(0, str(v))
        elif k in ABOUT_KEYS:
            qtype, options = catalog.about_options(k)
            ids = [as_int(i) for i in (v if isinstance(v, list) else str(v).split(","))]
            chosen = [o for o in options if o["id"] in ids]
            if not chosen:
                raise ApiError(INVALID_PARAM, "unknown answer for " + k)
            u["about"][k] = dict(chosen[0], type=qtype, options=chosen)
        elif k in ("user", "profile") and isinstance(v, dict):
            apply_profile(u, v)
        else:
            u["extra"][k] = v

@route("/api/update-profile")
def h_update_profile(r):
    apply_profile(r.me, r.body)
    if r.me["id"] in S.meetings:
        S.meetings[r.me["id"]].update(lat=r.me["lat"], lng=r.me["lng"])
    return {"user": user_json(r.me), "party_about": r.me["party_about"]}

@route("/api/search-apply")
def h_search_apply(r):
    s = r.body.get("user_search") if isinstance(r.body.get("user_search"), dict) else r.body
    for k, v in s.items():
        if v is not None:
            r.me["search"][k] = str(v)
    return {"user_search_data": r.me["search"], "user": user_json(r.me), "party_about": r.me["party_about"]}

@route("/api/set-avatar")
def h_set_avatar(r):
    aid = str(r.arg("avatar_id", "avatar", "id", "name", default="") or next(iter(r.body.values()), ""))
    aid = aid.rsplit("/", 1)[-1].replace(".png", "")
    if aid not in catalog.AVATARS:
        raise ApiError(INVALID_PARAM, "unknown avatar " + aid)
    pid = S.new_id()
    S.media[pid] = {"owner": r.me["id"], "kind": "photo", "ctype": "image/png", "data": png(aid), "hidden": False,
                    "album": None, "avatar": True}
    r.me["photos"].insert(0, pid)
    push(r.me["id"], "userupdated", {"user": user_json(r.me)})
    return {"photo": photo_json(pid), "user": user_json(r.me)}

@route("/upload/photo", "/upload/media")
def h_upload_photo(r):
    f = upload_file(r)
    pid = S.new_id()
    album = r.q.get("album_id")
    album = None if album in (None, "", "0") else album   # PhotoUploadingWorker: "0" profile, "1" chat
    S.media[pid] = {"owner": r.me["id"], "kind": "photo", "ctype": f["ctype"] or "image/jpeg", "data": f["data"],
                    "hidden": as_bool(r.q.get("hidden", "0")), "album": album}
    if not album:   # a profile photo; with album_id it is a chat photo sent later by send-photo
        r.me["photos"].append(pid)
        push(r.me["id"], "userupdated", {"user": user_json(r.me)})
    return {"photo": photo_json(pid), "user": user_json(r.me)}

@route("/upload/audio")
def h_upload_audio(r):
    f = upload_file(r)
    aid = S.new_id()
    duration = str(r.arg("duration", default=max(1, len(f["data"]) // 16000)))
    S.media[aid] = {"owner": r.me["id"], "kind": "audio", "ctype": f["ctype"] or "audio/mp4", "data": f["data"],
                    "hidden": False, "album": r.q.get("album_id"), "duration": duration}
    return {"audio": audio_json(aid), "user": user_json(r.me)}

def upload_file(r):
    if not r.files:
        raise ApiError(INVALID_REQUEST, "multipart file part is required")
    f = r.files[0]
    if not f["data"]:
        raise ApiError(INVALID_PARAM, "empty file")
    return f

def audio_json(aid):
    m = S.media[aid]
    return {"id": aid, "hidden": False, "duration": m.get("duration", "0"), "url": "%s/audio/%s" % (BASE, aid),
            "preview_url": "%s/photo/%s/@" % (BASE, aid)}

# ------------------------------------------------------------------- likes, views, lists

@route("/api/vote")
def h_vote(r):
    t = r.target("to_id", "user_id_to", "user_id")
    vote = 1 if as_int(r.arg("vote", default=1)) > 0 else 0
    matched = add_vote(r.me["id"], t["id"], vote)
    return {"to_id": t["id"], "vote": str(vote), "match": matched, "is_match": matched,
            "user": user_json(t, r.me["id"])}

@route("/api/do-view")
def h_do_view(r):
    t = r.target()
    add_view(r.me["id"], t["id"])
    return {"user_id_to": t["id"]}

def users_list(r, ids, mark=None):
    seen, out = set(), []
    for uid in ids:
        if uid not in seen and visible_to(r.me["id"], uid):
            seen.add(uid)
            out.append(user_json(S.users[uid], r.me["id"]))
    if mark:
        mark(seen)
    return page(out, r)

@route("/api/get-my-votes")
def h_my_votes(r):
    me = r.me["id"]
    likers = [a for (a, b), v in S.votes.items() if b == me and v == 1]
    return users_list(r, likers[::-1], lambda ids: S.likes_seen.update((a, me) for a in ids))

@route("/api/get-my-views")
def h_my_views(r):
    me = r.me["id"]
    views = [v for v in S.views if v["to"] == me]
    for v in views:
        v["seen"] = True
    res = users_list(r, [v["from"] for v in reversed(views)])
    push_counters(me)
    return res

@route("/api/get-my-mutual-likes")
def h_my_mutual_likes(r):
    me = r.me["id"]
    ids = match_ids(me)
    if as_int(r.q.get("with_no_contacts")):
        ids = [o for o in ids if not contact_of(me, o)]
    return users_list(r, ids, lambda seen: S.matches_seen.update((me, o) for o in seen))

def candidates(r, gender=None, age_from=18, age_to=99, online=False, video=False):
    out = []
    for u in S.users.values():
        if not visible_to(r.me["id"], u["id"]) or u["settings"]["hidden_from_all"]:
            continue
        if gender in ("M", "F") and u["gender"] != gender:
            continue
        if u["age"] and not age_from <= u["age"] <= age_to:
            continue
        if (online and not u["online"]) or (video and not u["use_video_call"]):
            continue
        out.append(u)
    return out

@route("/api/search")
def h_search(r):
    q = r.q
    found = candidates(r, q.get("sex_type"), as_int(q.get("age_from"), 18) or 18, as_int(q.get("age_to"), 99) or 99,
                       online=as_bool(q.get("online", "0")))
    return page([user_json(u, r.me["id"]) for u in found], r)

@route("/api/get-available-for-calls")
def h_available_for_calls(r):
    found = candidates(r, look_for(r.me), online=True, video=True)
    return page([user_json(u, r.me["id"]) for u in found], r)

def look_for(u):
    lf = u["search"].get("look_for")
    return lf if lf in ("M", "F") else {"M": "F", "F": "M"}.get(u["gender"])

@route("/api/get-spot-light")
def h_spot_light(r):
    me = r.me
    items = [mt for uid, mt in S.meetings.items()
             if visible_to(me["id"], uid) and mt["expires"] > now()
             and (not look_for(me) or S.users[uid]["gender"] == look_for(me))
             and not (as_int(r.q.get("skip_hidden")) and S.users[uid]["settings"]["hidden_from_all"])
             and not (as_int(r.q.get("skip_target")) and (me["id"], uid) in S.votes)]
    origin = query_origin(r)
    if r.q.get("sort"):
        items.sort(key=lambda mt: (not S.users[mt["owner"]]["online"], -mt["created"]))
    else:
        items.sort(key=lambda mt: distance_m(origin or me, mt))
    return page([meeting_json(mt, me["id"], origin) for mt in items], r, "spotlight")

def query_origin(r):
    """The lat/lng query parameters of get-spot-light / get-user-spot-light, when both parse."""
    try:
        return {"lat": float(r.q["lat"]), "lng": float(r.q["lng"])}
    except (KeyError, TypeError, ValueError):
        return None

@route("/api/get-my-spot-light")
def h_my_spot_light(r):
    mt = S.meetings.get(r.me["id"])
    return {"spotlight": [meeting_json(mt, r.me["id"])] if mt else [], "has_more": False}

@route("/api/get-user-spot-light")
def h_user_spot_light(r):
    t = r.target("user_id", allow_self=True)
    mt = S.meetings.get(t["id"])
    return {"spotlight": [meeting_json(mt, r.me["id"], query_origin(r))] if mt else [], "has_more": False}

@route("/api/add-spot-light")
def h_add_spot_light(r):
    me = r.me
    if not me["photos"]:
        raise ApiError(PHOTO_ABSENT, "add a profile photo first")
    for k in ("lat", "lng"):
        if r.body.get(k) is not None:
            me[k] = float(r.body[k])
    if r.body.get("look_for"):
        me["search"]["look_for"] = str(r.body["look_for"])
    if "party_about" in r.body:
        me["party_about"] = str(r.body.get("party_about") or "")
    mt = new_meeting(S.new_id(), me, me["party_about"],
                     r.body.get("master") or r.body.get("questions") or r.body.get("answers") or me.get("master"))
    S.meetings[me["id"]] = mt
    return meeting_json(mt, me["id"])

@route("/api/delete-spot-light")
def h_delete_spot_light(r):
    return {"deleted": S.meetings.pop(r.me["id"], None) is not None}

@route("/api/use-last-chance-vip")
def h_last_chance_vip(r):
    if r.me["last_chance_used"]:
        raise ApiError(NOT_PERMITTED, "last chance VIP already used")
    r.me["last_chance_used"] = True
    grant_vip(r.me, catalog.LAST_CHANCE_VIP_DAYS)
    return {"user": user_json(r.me), "paid_till_ts": fmt(r.me["vip_till"])}

@route("/api/get-stories")
def h_stories(r):
    me = r.me["id"]
    feed = []
    for uid, mt in sorted(S.meetings.items(), key=lambda kv: -kv[1]["created"]):
        if not visible_to(me, uid) or S.users[uid]["settings"]["hidden_from_all"]:
            continue
        u = S.users[uid]
        events = [{"type": "photo", "data": photo_json(p), "_ts": int(mt["created"])} for p in u["photos"][:1]]
        if u["about"].get("hheight"):
            events.append({"type": "height", "data": u["about"]["hheight"], "_ts": int(mt["created"])})
        answers = {k: v for k, v in u["about"].items() if k in ABOUT_KEYS}
        if answers:   # Event types photo, height, about, match (Event.getEventType)
            events.append({"type": "about", "data": answers, "_ts": int(mt["created"])})
        if is_match(me, uid):
            events.append({"type": "match", "data": {"user_id": uid}, "_ts": int(mt["created"])})
        feed.append({"id": mt["id"], "user_id": int(uid), "created_ts": int(mt["created"]), "lat": mt["lat"],
                     "lng": mt["lng"], "look_for": u["search"].get("look_for"),
                     "age_from": as_int(u["search"].get("age_from"), 18), "age_to": as_int(u["search"].get("age_to"), 80),
                     "gender": u["gender"], "events": events, "info": user_json(u, me), "user_search": u["search"]})
    return page(feed, r, "stories")

# -------------------------------------------------------------------------- contacts and chat

@route("/api/get-contacts")
def h_contacts(r):
    me = r.me["id"]
    out = []
    for key, c in sorted(S.contacts.items(), key=lambda kv: -kv[1]["updated"]):
        if me not in key or me in c["hidden"]:
            continue
        other = key[0] if key[1] == me else key[1]
        if not visible_to(me, other):
            continue
        if as_int(r.q.get("favorites")) and (me, other) not in S.favorites:
            continue
        cj = contact_json(me, other)
        if not as_int(r.q.get("with_last_message"), 1):
            cj.pop("last_message")
        out.append(cj)
    limit, offset = as_int(r.q.get("limit"), 20) or 20, as_int(r.q.get("offset"), 0)
    return out[offset:offset + limit]   # ListItemsDataChatsResp is a bare array

@route("/api/get-contact")
def h_contact(r):
    t = r.target()
    return contact_json(r.me["id"], t["id"])

@route("/api/create-contact")
def h_create_contact(r):
    t = r.target()
    _, created = ensure_contact(r.me["id"], t["id"])
    if created:
        push(t["id"], "newcontact", {"user_to": contact_json(t["id"], r.me["id"])["user_to"], "last_message": None, "is_favorite": "0"})
    return contact_json(r.me["id"], t["id"])

@route("/api/favorite-contact")
def h_favorite(r):
    t = r.target()
    key = (r.me["id"], t["id"])
    if as_int(r.arg("remove", default=0)):
        S.favorites.discard(key)
    else:
        S.favorites.add(key)
    fav = "1" if key in S.favorites else "0"
    push(r.me["id"], "contactchanged", {"user_to": contact_json(r.me["id"], t["id"])["user_to"], "is_favorite": fav})
    return {"user_id_to": t["id"], "is_favorite": fav}

@route("/api/block-user")
def h_block_user(r):
    uid = str(r.arg("user_id_to", "user_id", default=""))
    if uid not in S.users or uid == r.me["id"]:
        raise ApiError(NOT_FOUND, "user %s not found" % uid)
    S.blocks.add((r.me["id"], uid))
    S.favorites.discard((r.me["id"], uid))
    if contact_key(r.me["id"], uid) in S.contacts:
        S.contacts[contact_key(r.me["id"], uid)]["hidden"].add(r.me["id"])
    return {"user_id_to": uid, "blocked": True}

@route("/api/block-contact")
def h_block_contact(r):
    return h_block_user(r)

@route("/api/update-last-activity-contact")
def h_last_activity(r):
    t = r.target()
    for m in conversation(r.me["id"], t["id"]):
        if m["to"] == r.me["id"] and not m["read"]:
            m["read"] = True
            push(t["id"], "messagechanged", message_json(m, t["id"]))
    push_counters(r.me["id"])
    return {"user_id_to": t["id"]}

def may_message(me, t):
    """A non-VIP man may send FREE_MESSAGES_NON_VIP messages until the other writes back or likes match."""
    if me["gender"] != "M" or is_vip(me) or is_match(me["id"], t["id"]):
        return
    conv = conversation(me["id"], t["id"])
    if any(m["from"] == t["id"] for m in conv):
        return
    if sum(1 for m in conv if m["from"] == me["id"]) >= catalog.FREE_MESSAGES_NON_VIP:
        raise ApiError(VIP_REQUIRED, "VIP is required to write again before an answer")

@route("/api/send-message")
def h_send_message(r):
    t = r.target()
    text = str(r.arg("message", default="")).strip()
    if not text:
        raise ApiError(INVALID_PARAM, "message is empty")
    may_message(r.me, t)
    return message_json(add_message(r.me["id"], t["id"], text), r.me["id"])

@route("/api/send-photo")
def h_send_photo(r):
    t = r.target()
    pid = str(r.arg("photo_id", default=""))
    if S.media.get(pid, {}).get("kind") != "photo" or S.media[pid]["owner"] != r.me["id"]:
        raise ApiError(NOT_FOUND, "photo %s not found" % pid)
    m = object_message(r.me["id"], t["id"], {"obj_type": "photo", "photo_id": pid, "user_id": r.me["id"],
                                             "template_url": "%s/photo/%s/@" % (BASE, pid)})
    return message_json(m, r.me["id"])

@route("/api/send-audio")
def h_send_audio(r):
    t = r.target()
    aid = str(r.arg("audio_id", default=""))
    if S.media.get(aid, {}).get("kind") != "audio" or S.media[aid]["owner"] != r.me["id"]:
        raise ApiError(NOT_FOUND, "audio %s not found" % aid)
    a = audio_json(aid)
    m = object_message(r.me["id"], t["id"], {"obj_type": "audio", "audio_id": aid, "user_id": r.me["id"],
                                             "url": a["url"], "preview_url": a["preview_url"],
                                             "duration": a["duration"]})
    return message_json(m, r.me["id"])

@route("/api/send-icebreak")
def h_send_icebreak(r):
    t = r.target()
    mid = as_int(r.arg("message_id", default=0))
    ice = next((i for i in catalog.ICEBREAKERS if i["id"] == mid), None)
    if ice is None:
        raise ApiError(NOT_FOUND, "ice-breaker %s not found" % mid)
    m = object_message(r.me["id"], t["id"], {"obj_type": "icebreak", "message": ice["text"], "message_id": str(mid)})
    return message_json(m, r.me["id"])

@route("/api/get-messages")
def h_messages(r):
    t = r.target()
    me = r.me["id"]
    conv = conversation(me, t["id"])
    changed = False
    for m in conv:
        if m["to"] == me and not m["read"]:
            m["read"] = changed = True
    if changed:
        push_counters(me)
    res = page([message_json(m, me) for m in reversed(conv)], r, "messages")   # newest first
    res.update(user=user_json(t, me), match="1" if is_match(me, t["id"]) else "0")
    return res

@route("/api/get-chat-media")
def h_chat_media(r):
    t = r.target()
    photos = []
    for m in reversed(conversation(r.me["id"], t["id"])):
        if m["text"].startswith("__object:"):
            obj = json.loads(m["text"][9:])
            if obj.get("obj_type") == "photo" and r.q.get("media_type") in (None, "", "photo"):
                photos.append(photo_json(obj["photo_id"]))
    return page(photos, r, "media")

# -------------------------------------------------------------------------- the poll

@route("/api/get/", "/api/get")
def h_poll(r):
    events = S.events.pop(r.me["id"], [])
    return Raw(json.dumps(events).encode())

# ---------------------------------------------------------------- credits, purchases, calls

@route("/api/bill-get-info")
def h_bill_info(r):
    u = r.me
    sub = None
    if is_vip(u):   # only the last-chance VIP grants it here; purchases never do
        sub = {"order_id": None, "next_bill_ts": fmt(u["vip_till"]), "aggregator_id": "last_chance_vip",
               "googleplay": {"autoRenewing": False, "expiryTimeMillis": str(int(u["vip_till"] * 1000)),
                              "autoResumeTimeMillis": None, "paymentState": 0}}
    return {"credits_balance": str(int(u["credits"])), "vip_subscription": sub}

@route("/api/approve-android-purchase")
def h_approve_purchase(r):
    """Records the purchase the app reports (PaymentConfirmBody sku, token) but grants nothing: the
    stand-in cannot verify a Google Play token, so it answers unpaid (ERR_CODE_INVALID_PAYMENT)."""
    sku, token = str(r.arg("sku", default="")), r.arg("token", default="")
    if not sku or not token:
        raise ApiError(INVALID_PARAM, "sku and token are required")
    if any(p["token"] == token for p in S.purchases):
        raise ApiError(ALREADY_EXISTS, "purchase already reported")
    known = sku in catalog.VIP_SKUS or re.match(r"credits\d+$", sku)
    S.purchases.append({"user": r.me["id"], "sku": sku, "token": token, "ts": now(), "granted": False})
    if not known:
        raise ApiError(INVALID_PAYMENT, "unknown sku " + sku)
    raise ApiError(INVALID_PAYMENT, "purchase %s not verified: the stand-in grants no paid status" % sku)

@route("/api/apply-credits-reward")
def h_apply_reward(r):
    u = r.me
    if not reward_available(u):
        raise ApiError(NOT_PERMITTED, "today's reward was already taken")
    amount = catalog.REWARDS[min(u["reward_counter"], len(catalog.REWARDS) - 1)]
    u["credits"] += amount
    u["reward_counter"] += 1
    u["reward_day"] = time.strftime("%Y-%m-%d", time.gmtime())
    push_counters(u["id"])
    return {"reward": amount, "credits": u["credits"], "consistent_reward_counter": u["reward_counter"]}

def order_party(me, ex):
    """The other user of a gift or call-time order: the first of the extra's user ids (GiftOrderBody,
    CallTimeOrderBody, RouletteCallOrderBody) that names another user, else the other side of the
    recorded call on its channel_id."""
    for k in ("to_user_id", "user_id_to", "user_id_from"):
        uid = str(pick(ex, k, default=""))
        if uid in S.users and uid != me["id"]:
            return uid
    channel = pick(ex, "channel_id", "channel")
    for c in reversed(S.calls):
        if c["kind"] == "call" and c["channel"] == channel and me["id"] in (c["from"], c["to"]):
            return c["to"] if c["from"] == me["id"] else c["from"]
    return None

def call_on_channel(a, b, channel):
    for m in reversed(conversation(a, b)):
        if m["text"].startswith("__object:") and json.loads(m["text"][9:]).get("channel") == channel:
            return m
    return None

@route("/api/bill-create-purchase")
def h_bill_create_purchase(r):
    """Orders (GiftOrderBody, CallTimeOrderBody: answer SuccessOrderResp) and their confirms
    (GiftConfirmOrderBody, CallTimeConfirmOrderBody with extra.pay). Paid in credits only."""
    b, u = r.body, r.me
    category = pick(b, "category", default="")
    item = pick(b, "purchase_item_id", "purchaseItemId", default=category)
    extra = pick(b, "extra", default={}) or {}
    order_id = pick(b, "order_id", "orderId")
    if order_id is None:   # an order: remember it and hand back its id
        if category not in ("gift", "call_time"):
            raise ApiError(INVALID_PARAM, "unknown category " + str(category))
        ex = dict(pick(b, "purchase_context", "purchaseContext", default={}) or {}, **extra)
        if category == "gift":
            if not any(g["id"] == pick(ex, "gift_id", "giftId") for g in catalog.GIFTS):
                raise ApiError(NOT_FOUND, "gift %s not found" % pick(ex, "gift_id"))
            if order_party(u, ex) is None:
                raise ApiError(NOT_FOUND, "no recipient for the gift")
        elif item not in catalog.CALL_TIME_ITEMS:
            raise ApiError(INVALID_PARAM, "unknown call-time item " + str(item))
        oid = "order-" + S.new_id()
        S.orders[oid] = {"id": oid, "user": u["id"], "category": category, "item": item, "extra": ex,
                         "paid": False, "ts": now()}
        return {"order_id": oid, "purchase_item_id": item, "default_aggregator": "credits"}
    order = S.orders.get(order_id)
    if order is None or order["user"] != u["id"]:
        raise ApiError(NOT_FOUND, "order %s not found" % order_id)
    if order["paid"] is not False:
        raise ApiError(ALREADY_EXISTS, "order already confirmed or canceled")
    if not as_bool(pick(extra, "pay", "isPayed", default=True)):
        order["paid"] = None
        return {"order_id": order_id, "canceled": True}
    ex = order["extra"]
    other = order_party(u, ex)
    if order["category"] == "gift":
        gift = next(g for g in catalog.GIFTS if g["id"] == pick(ex, "gift_id", "giftId"))
        t = target(u, str(other))
        spend(u, int(gift["price"]), "gift " + gift["id"])
        m = object_message(u["id"], t["id"], {"obj_type": "gift", "gift_id": gift["id"]})
        order.update(paid=True, message=m["id"])
        return {"order_id": order_id, "credits": u["credits"], "message": message_json(m, u["id"])}
    # call time: the answer is the call's Message (the app reads its channel, CallTimeConfirmSubscriber)
    t = target(u, str(other))
    channel = str(pick(ex, "channel_id", "channel", default="") or "")
    spend(u, catalog.CALL_TIME_ITEMS[order["item"]], "call time")
    m = call_on_channel(u["id"], t["id"], channel) if channel else None
    if m is None:
        m = call_message(r, t, channel or None)
    order.update(paid=True, message=m["id"])
    S.calls.append({"kind": "call_time", "user": u["id"], "to": t["id"], "order": order_id,
                    "item": order["item"], "channel": json.loads(m["text"][9:])["channel"], "ts": now()})
    res = message_json(m, u["id"])
    res.update(order_id=order_id, credits=u["credits"], seconds=60)
    return res

@route("/api/purchase-call-minute")
def h_purchase_call_minute(r):
    spend(r.me, catalog.CALL_MINUTE_PRICE, "a call minute")
    S.calls.append({"kind": "minute", "user": r.me["id"], "ts": now()})
    return {"credits": r.me["credits"], "seconds": 60, "price": catalog.CALL_MINUTE_PRICE}

def call_message(r, t, channel=None):
    channel = channel or "ch-%s-%s-%s" % (r.me["id"], t["id"], S.new_id())
    obj = {"obj_type": "videocall", "channel": channel, "finished": False, "canceled": False, "duration": 0,
           "expiration_ts": int(now()) + 60}
    S.calls.append({"kind": "call", "from": r.me["id"], "to": t["id"], "channel": channel, "ts": now()})
    return object_message(r.me["id"], t["id"], obj)

@route("/api/send-video-call")
def h_send_video_call(r):
    """A call to the user: a new call message and channel. With start_time (CallStartEvent) it tells
    that the last call with the user started: that call is recorded as started and answered as it is."""
    t = r.target()
    if pick(r.body, "start_time") is None:
        return message_json(call_message(r, t), r.me["id"])
    for m in reversed(conversation(r.me["id"], t["id"])):
        if m["text"].startswith("__object:") and json.loads(m["text"][9:]).get("obj_type") == "videocall":
            S.calls.append({"kind": "start", "user": r.me["id"], "channel": json.loads(m["text"][9:])["channel"],
                            "start_time": as_int(r.body["start_time"], 0), "ts": now()})
            return message_json(m, r.me["id"])
    raise ApiError(NOT_FOUND, "no call with user %s" % t["id"])

@route("/api/send-cross-video-call")
def h_send_cross_video_call(r):
    t = r.target()
    m = call_message(r, t)
    return {"channel": json.loads(m["text"][9:])["channel"], "message": message_json(m, r.me["id"]),
            "extra": {k: v for k, v in r.body.items() if k != "user_id_to"}}

@route("/api/update-channel-params")
def h_update_channel(r):
    t = r.target()
    channel, upd = r.arg("channel", default=""), r.body.get("update") or {}
    for m in reversed(conversation(r.me["id"], t["id"])):
        if m["text"].startswith("__object:") and json.loads(m["text"][9:]).get("channel") == channel:
            obj = json.loads(m["text"][9:])
            obj["duration"] = as_int(upd.get("duration"), obj["duration"])
            obj["canceled"] = as_bool(upd.get("canceled", obj["canceled"]))
            obj["finished"] = as_bool(upd.get("finished", obj["finished"]))
            m["text"] = "__object:" + json.dumps(obj)
            S.calls.append({"kind": "update", "user": r.me["id"], "channel": channel, "update": upd, "ts": now()})
            for uid in (m["from"], m["to"]):
                push(uid, "messagechanged", message_json(m, uid))
            return message_json(m, r.me["id"])
    raise ApiError(NOT_FOUND, "no call on channel %s" % channel)

# ------------------------------------------------------------------------------ recorders

@route("/api/client-event")
def h_client_event(r):
    S.client_events.append({"user": r.me["id"], "event": r.body, "ts": now()})
    return {}

@route("/stub/client-events")
def h_stub_client_events(r):
    """The client events the signed-in user has sent, oldest first."""
    return [e["event"] for e in S.client_events if e["user"] == r.me["id"]]

@route("/stub/affiliate-ref")
def h_stub_affiliate_ref(r):
    """The install referrer (authorize's affiliate_ref) the signed-in user last signed in with."""
    return {"affiliate_ref": r.me.get("affiliate_ref")}

@route("/api/add-web-push")
def h_add_push(r):
    S.pushes[r.me["id"]] = {"push_id": pick(r.body, "push_id"), "id": pick(r.body, "id")}
    return {}

@route("/api/send-feedback")
def h_feedback(r):
    S.feedback.append({"user": r.me["id"], "feedback": r.body.get("feedback", r.body), "ts": now()})
    return {}

# ------------------------------------------------------------------ stand-in helpers (/stub/)

def stub_user(r):
    """The account a stand-in helper names by user_id, whatever its state."""
    u = S.users.get(str(r.arg("user_id", default="")))
    if u is None:
        raise ApiError(NOT_FOUND, "no such user")
    return u

@route("/stub/ban", auth=False)
def h_stub_ban(r):
    u = stub_user(r)
    u["blocked"] = not as_bool(r.arg("undo", default="0"))
    return {"user_id": u["id"], "blocked": u["blocked"]}

@route("/stub/white-list", auth=False)
def h_stub_white_list(r):
    u = stub_user(r)
    u["c_status"] = 0 if as_bool(r.arg("undo", default="0")) else 1
    return {"user_id": u["id"], "c_status": u["c_status"]}

@route("/stub/credits", auth=False)
def h_stub_credits(r):
    u = stub_user(r)
    u["credits"] = float(r.arg("credits", default="0"))
    return {"user_id": u["id"], "credits": u["credits"]}

@route("/stub/state", auth=False)
def h_stub_state(r):
    return {"users": len(S.users), "sessions": len(S.sessions), "messages": len(S.messages),
            "votes": len(S.votes), "purchases": S.purchases, "calls": S.calls,
            "client_events": len(S.client_events), "feedback": S.feedback, "pending_events": {k: len(v) for k, v in S.events.items()}}

# ------------------------------------------------------------------------------ HTTP layer

def parse_multipart(ctype, raw):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    fields, files = {}, []
    if not m:
        return fields, files
    for part in raw.split(b"--" + m.group(1).encode())[1:]:
        if part.startswith(b"--"):
            break
        head, _, data = part.lstrip(b"\r\n").partition(b"\r\n\r\n")
        data = data[:-2] if data.endswith(b"\r\n") else data
        hdrs = {}
        for line in head.decode("utf-8", "replace").split("\r\n"):
            k, _, v = line.partition(":")
            hdrs[k.strip().lower()] = v.strip()
        disp = hdrs.get("content-disposition", "")
        name = re.search(r'name="([^"]*)"', disp)
        fname = re.search(r'filename="([^"]*)"', disp)
        if fname:
            files.append({"name": name.group(1) if name else "", "filename": fname.group(1),
                          "ctype": hdrs.get("content-type"), "data": data})
        elif name:
            fields[name.group(1)] = data.decode("utf-8", "replace")
    return fields, files

def parse_body(ctype, raw):
    if not raw:
        return {}, []
    if "multipart/" in ctype:
        return parse_multipart(ctype, raw)
    if "x-www-form-urlencoded" in ctype:
        return dict(parse_qsl(raw.decode("utf-8", "replace"))), []
    try:
        j = json.loads(raw)
        return (j if isinstance(j, dict) else {"_": j}), []
    except ValueError:
        return {}, []

def envelope(r, data=None, err=None):
    env = {"err_code": 0, "data": data, "user_id": r.me["id"] if r.me else ""}
    if err:
        env.update(err_code=err.code, msg=err.msg, data=None,
                   errors=[{"err_code": err.code, "msg": err.msg, "attribute": None}])
    return env

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StubServer/1"

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", ""):
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    self.rfile.readline()
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        n = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(n) if n else b""

    def handle_any(self):
        u = urlsplit(self.path)
        q = {k: v[-1] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        body, files = parse_body(self.headers.get("Content-Type", ""), self.read_body())
        r = Req(self.command, u.path, q, body, files, self.headers.get("Cookie", ""))
        media = self.media(u.path)
        if media is not None:
            return self.reply(media)
        entry = ROUTES.get(u.path)
        with LOCK:
            try:
                if entry is None:
                    raise ApiError(INVALID_REQUEST, "unknown path " + u.path)
                fn, auth = entry
                r.me = session_user(r.cookie)
                if auth:
                    if r.me is None:
                        raise ApiError(ACCESS_DENIED, "no session: call /api/authorize first")
                    if r.me["deleted"]:
                        raise ApiError(DELETED, "this account has been deleted")
                    if r.me["blocked"]:
                        raise ApiError(BLOCKED, "this account is blocked")
                out = fn(r)
                if not isinstance(out, Raw):
                    out = Raw(json.dumps(envelope(r, out)).encode())
            except ApiError as e:
                out = Raw(json.dumps(envelope(r, err=e)).encode(), status=404 if entry is None else 200)
            except Exception as e:   # a bug in the stand-in: report it the way the app expects
                import traceback
                traceback.print_exc()
                out = Raw(json.dumps(envelope(r, err=ApiError(INTERNAL, repr(e)))).encode())
        self.reply(out, r.set_cookie)

    def media(self, path):
        m = re.match(r"^/(photo|audio)/([^/]+)(?:/.*)?$", path)
        if m:
            with LOCK:
                item = S.media.get(m.group(2))
            if item is None:
                return Raw(b"not found", "text/plain", 404)
            return Raw(item["data"] or png(m.group(2)), item["ctype"] if item["data"] else "image/png")
        m = re.match(r"^/static/avatars/([a-z0-9]+)\.png$", path)
        if m:
            return Raw(png(m.group(1)), "image/png")
        if path.startswith("/pages/"):
            return Raw(("<html><body><h1>%s</h1><p>Stand-in page of the local stub server.</p></body></html>"
                        % path[7:]).encode(), "text/html; charset=utf-8")
        return None

    def reply(self, out, cookie=None):
        self.send_response(out.status)
        self.send_header("Content-Type", out.ctype + ("; charset=utf-8" if out.ctype == "application/json" else ""))
        self.send_header("Content-Length", str(len(out.body)))
        if cookie:
            self.send_header("Set-Cookie", "%s=%s; Path=/; HttpOnly" % (COOKIE, cookie))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(out.body)

    do_GET = do_POST = do_PUT = do_DELETE = do_HEAD = handle_any

    def log_message(self, fmt_, *args):
        if not QUIET:
            sys.stderr.write("stub %s\n" % (fmt_ % args))

class Server(ThreadingHTTPServer):
    daemon_threads = True
    tls = None

    def finish_request(self, request, client_address):
        if self.tls:   # handshake in the connection's own thread, not in accept()
            request = self.tls.wrap_socket(request, server_side=True)
        self.RequestHandlerClass(request, client_address, self)

    def handle_error(self, request, client_address):
        err = sys.exc_info()[1]
        if isinstance(err, (ssl.SSLError, ConnectionError, TimeoutError)):
            if not QUIET:
                sys.stderr.write("stub connection from %s dropped: %r\n" % (client_address[0], err))
            return
        super().handle_error(request, client_address)

def main():
    global S, BASE, HOSTPORT, QUIET
    ap = argparse.ArgumentParser(description="Stand-in for the app's server (local runs and tests).")
    ap.add_argument("--port", type=int, default=int(os.environ.get("STUB_PORT", 8443)))
    ap.add_argument("--cert", help="PEM certificate (https)")
    ap.add_argument("--key", help="PEM private key (https)")
    ap.add_argument("--http", action="store_true", help="serve plain http instead of https")
    ap.add_argument("--seed", default=os.path.join(HERE, "seed.json"))
    ap.add_argument("--quiet", action="store_true", help="do not log each request")
    a = ap.parse_args()
    if not a.http and not (a.cert and a.key):
        ap.error("https needs --cert and --key (or pass --http)")
    QUIET = a.quiet
    scheme = "http" if a.http else "https"
    HOSTPORT = "127.0.0.1:%d" % a.port
    BASE = "%s://%s" % (scheme, HOSTPORT)
    S = State(a.seed)
    httpd = Server(("127.0.0.1", a.port), Handler)
    if not a.http:
        httpd.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        httpd.tls.load_cert_chain(a.cert, a.key)
    print("stub server listening on %s" % BASE, flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()

if __name__ == "__main__":
    main()
