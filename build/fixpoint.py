#!/usr/bin/env python3
"""Compile check for the left-out list (left-out.txt). Run inside a checkout.

  build/fixpoint.py try PATH...    try these files (paths under src/main/java, or folders) in, on top of what
                             left-out.txt lets in now; files that fail are taken out again, with their
                             first errors printed; what compiles is written to target/left-out.txt
  build/fixpoint.py all            try every file of src/main/java (slow: many rounds)
  build/fixpoint.py apply          copy target/left-out.txt over left-out.txt 

Each round runs `mvn -o -q compile -Dleft.out=target/left-out.txt`; files with errors are dropped and it
runs again, until the build passes. Files under stubs/ and the generated R are always compiled: an
error there stops it."""
import os, re, shutil, subprocess, sys
repo = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
src = repo + "/src/main/java"
allf = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs)
if sys.argv[1] == "apply":
    shutil.copy(repo + "/target/left-out.txt", repo + "/left-out.txt"); sys.exit(0)
left = set(l.strip() for l in open(repo + "/left-out.txt") if l.strip())
cand = set(p for p in allf if p not in left)
tried = set()
if sys.argv[1] == "all":
    tried = set(p for p in allf if not re.search(r'\.\d+\.(java|kt)$', p)) - cand
else:
    for a in sys.argv[2:]:
        a = os.path.relpath(os.path.abspath(a), src) if os.path.exists(a) and not a.startswith(("me/", "one/")) else a
        a = a.rstrip("/")
        tried |= set(p for p in allf if p == a or p.startswith(a + "/"))
cand |= tried
env = dict(os.environ)
if "JAVA_HOME" not in env:
    import glob
    env["JAVA_HOME"] = (sorted(glob.glob("/usr/lib/jvm/temurin-2[1-9]*")) or [""])[0]
env.setdefault("MAVEN_OPTS", "-Xmx5g")
retries = 0
os.makedirs(repo + "/target", exist_ok=True)
pat = re.compile(r'(?:e: file://)?' + re.escape(repo) + r'/target/src/(\S+?\.(?:kt|java))[:\[]')
errs = {}
texts = {}
def text(p):
    if p not in texts:
        texts[p] = open(os.path.join(src, p), encoding="utf-8", errors="replace").read()
    return texts[p]
def code(p):
    """the file's text without its strings and comments (a class named only in one is not a use)"""
    return re.sub(r'/\*.*?\*/|//[^\n]*', '', re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text(p)), flags=re.S)
def pkg_of(p):
    m = re.search(r'^\s*package\s+([\w.]+)', text(p), re.M)
    return m.group(1) if m else ""
def dependents(dropped):
    """files in cand that surely use a dropped file's class: import it, or share its package and name it"""
    out = set()
    for d in dropped:
        if re.search(r'\.\d+\.(java|kt)$', d): continue
        name = os.path.basename(d).split(".")[0]
        pk = pkg_of(d)
        fq = re.compile(r'\bimport\s+(static\s+)?' + re.escape(pk + "." + name) + r'\b')
        word = re.compile(r'\b' + re.escape(name) + r'\b')
        for c in cand:
            if c in dropped or c in out: continue
            if name not in text(c): continue
            t = code(c)
            other = re.search(r'\bimport\s+[\w.]+\.' + re.escape(name) + r'\s*;?\s*$', t, re.M)
            if fq.search(t) or (pkg_of(c) == pk and word.search(t) and not other):
                out.add(c)
    return out
while True:
    with open(repo + "/target/left-out.txt", "w") as f:
        f.write("".join(p + "\n" for p in allf if p not in cand))
    r = subprocess.run(["mvn", "-o", "-q", "-B", "compile", "-Dkotlin.compiler.daemon=false", "-Dleft.out=" + repo + "/target/left-out.txt"],
                       cwd=repo, env=env, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        break
    lines = [l for l in out.splitlines() if pat.search(l)]
    bad = set()
    for l in lines:
        p = pat.search(l).group(1)
        if p in cand:
            bad.add(p); errs.setdefault(p, []).append(l.split("/target/src/", 1)[1][:300])
    if not bad and retries < 3:
        retries += 1
        print("round failed with no file to blame (out of memory?): again", flush=True)
        continue
    if not bad:
        print("\n".join(l for l in out.splitlines() if "WARN" not in l)[-6000:])
        sys.exit("build failed with no file of src/main/java to blame (stubs/, res or pom?)")
    cand -= bad
    more = bad
    while more:
        more = dependents(more)
        for m in more:
            errs.setdefault(m, ["(uses a file that failed)"])
        cand -= more
        bad |= more
    print("round: %d fail: %s" % (len(bad), " ".join(sorted(bad))[:400]), flush=True)
for p in sorted(tried):
    if p in cand:
        print("IN   " + p)
    else:
        print("OUT  " + p + "".join("\n       " + e for e in errs.get(p, ["(not compiled: an earlier round dropped it)"])[:6]))
print("compiles: %d of %d files; target/left-out.txt written" % (len(cand), len(allf)))
