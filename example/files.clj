;; Writes a temporary file and reads it back inside one scope: everything opened there is
;; closed, the last first, when the scope ends.
(require '[welraria.scopes :refer [with-scope scoped! scoped-thunk!]])

(def file (java.io.File/createTempFile "scopes-example" ".txt"))

(println "result:"
         (with-scope
           (scoped-thunk! #(println "deleted the file:" (.delete file)))
           (let [writer (scoped! (java.io.FileWriter. file))]
             (.write writer "hello from a scope")
             (.flush writer))
           (let [reader (scoped! (java.io.BufferedReader. (java.io.FileReader. file))
                                 (fn [r] (println "closing the reader") (.close r)))]
             (.readLine reader))))
