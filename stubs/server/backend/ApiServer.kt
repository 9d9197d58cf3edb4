/*
 * Stand-in for the app's own backend API (https://api-server.example:34180/api/v1/, application/di/AppModule.kt),
 * which cannot be had. It listens on 127.0.0.1:34180 inside the JVM of the tests or the start runner; the app
 * reaches it through the hosts file stubs/hosts (-Djdk.net.hosts.file). It serves HTTPS with the key and the
 * certificate for api-server.example in stubs/server/api-server.p12, which that JVM also trusts
 * (-Djavax.net.ssl.trustStore in pom.xml). Cafes, the menu with the stock of each menu ("delivery" and one per
 * cafe id), promos and the bonus rules come from stubs/server/seed.json (read relative to the working directory).
 * Two outside services are not rebuilt: the SMS sign-in service (the one-time code is printed and read with
 * lastCode(phone)) and online billing (the payment page ends on ".../fail/" unless markPaid(orderId) was called,
 * then on ".../success/").
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.random.Random
import org.conscrypt.Conscrypt

object ApiServer {
    private const val PREFIX = "/api/v1/"
    private const val PAGE_SIZE = 20
    private const val KEYSTORE = "stubs/server/api-server.p12"
    private const val KEYSTORE_PASSWORD = "changeit"

    private class User(val id: Long, val phone: String, val code: Int) {
        var name: String? = null
        var email: String? = null
        var birthday: String? = null
        var bonus = 0
        var push: String? = null
        val addresses = LinkedHashMap<Long, JsonObject>()
        fun json() = mapOf(
            "id" to id, "name" to name, "phone" to phone, "email" to email, "birthday" to birthday,
            "referral_code" to "REF%04d".format(id), "bonus" to bonus
        )
    }

    private class Order(val user: User, val json: JsonObject, val earned: Int)

    private class Reply(val code: Int, val body: String, val type: String = "application/json; charset=utf-8",
                        val location: String? = null)

    private class Fail(val reply: Reply) : Exception()

    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    private lateinit var seed: JsonObject
    private val menus = HashMap<String, JsonObject>()
    private val users = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val lastCodes = HashMap<String, String>()
    private val orders = LinkedHashMap<Long, Order>()
    private val feedback = ArrayList<Map<String, Any?>>()
    private var nextUser = 1L
    private var nextAddress = 1L
    private var nextOrder = 1L

    @Synchronized
    fun start(port: Int = 34180) {
        if (server != null) return
        load()
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls())
            createContext("/") { handle(it) }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Clears users, tokens, codes, addresses, orders and feedback and reloads the seed (stock included). */
    @Synchronized
    fun reset() {
        users.clear(); tokens.clear(); codes.clear(); lastCodes.clear(); orders.clear(); feedback.clear()
        nextUser = 1; nextAddress = 1; nextOrder = 1
        load()
    }

    /** The last one-time code sent to this phone (any spelling: "+7 (912) 345-67-89" or "79123456789"). */
    @Synchronized
    fun lastCode(phone: String): String? = digits(phone)?.let { lastCodes[it] }

    /** The push token the app last sent for the user of this phone. */
    @Synchronized
    fun pushToken(phone: String): String? = digits(phone)?.let { users[it]?.push }

    /** The feedback sent so far, oldest first: user_id, rating, text, created_at. */
    @Synchronized
    fun feedback(): List<Map<String, Any?>> = feedback.toList()

    /** Billing's word that the online order was paid: its payment page then ends on "success". */
    @Synchronized
    fun markPaid(orderId: Long) {
        val order = orders[orderId] ?: return
        if (order.json["paid"].asBoolean) return
        order.json.addProperty("paid", true)
        order.json.addProperty("status", 0)
        order.json.addProperty("statusText", statusText(0))
        order.json.getAsJsonArray("payments")[0].asJsonObject.addProperty("paid", true)
        order.user.bonus += order.earned
    }

    /**
     * TLS with the key and certificate for api-server.example from KEYSTORE (read relative to the working directory),
     * on Conscrypt: Robolectric makes Conscrypt the first security provider, and the JDK's own TLS then fails.
     */
    private fun tls(): SSLContext {
        val password = KEYSTORE_PASSWORD.toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { File(KEYSTORE).inputStream().use { load(it, password) } }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        return SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply { init(managers.keyManagers, null, null) }
    }

    private fun load() {
        seed = JsonParser().parse(File("stubs/server/seed.json").readText()).asJsonObject
        menus.clear()
        for ((key, stock) in seed.getAsJsonObject("stock").entrySet()) {
            val menu = seed.getAsJsonObject("menu").deepCopy()
            for ((id, product) in products(menu))
                stock.asJsonObject[id.toString()]?.let { product.add("balance", it) }
            menus[key] = menu
        }
    }

    private fun handle(ex: HttpExchange) {
        val reply = synchronized(this) {
            try {
                route(ex)
            } catch (f: Fail) {
                f.reply
            } catch (e: Exception) {
                e.printStackTrace()
                Reply(400, envelope("BadRequest", e.toString(), null))
            }
        }
        val bytes = reply.body.toByteArray()
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        ex.close()
    }

    private fun route(ex: HttpExchange): Reply {
        val method = ex.requestMethod
        val path = ex.requestURI.path.removePrefix(PREFIX).trim('/')
        val parts = path.split('/')
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val q = params(ex.requestURI.rawQuery)
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = (bearer ?: q["token"])?.let { tokens[it] }
        val get = method == "GET"
        val post = method == "POST"
        when {
            path == "user" && post -> return requestCode(params(text)["phone"] ?: q["phone"])
            path == "user/token" && get -> return issueToken(q["phone"], q["password"])
            path == "map" && get -> return cafesInArea(q)
            parts[0] == "menu" && parts.size == 2 && get ->
                return ok(menus[parts[1]] ?: throw fail(404, "NotFound", "Меню не найдено", field("cafeId", "exists", "Нет такого кафе")))
            path == "order/bonus" && post -> return orderBonus(json(text))
            path == "promo" && get -> return ok(page(seed.getAsJsonArray("promos").toList(), q))
            path == "feedback" && post -> return sendFeedback(user, q)
            parts[0] == "payment" && parts.size >= 2 && get -> return paymentPage(parts, ex)
        }
        val u = user ?: throw fail(401, "Unauthorized", "Требуется вход", field("token", "auth", "Неверный токен"))
        return when {
            path == "user" && get -> ok(u.json())
            path == "user" && method == "PUT" -> updateUser(u, q)
            path == "user/code" && get -> ok(mapOf("code" to u.code, "referral" to "REF%04d".format(u.id)))
            path == "user/push" && post -> {
                u.push = q["token"]
                ok(null)
            }
            path == "user/addresses" && get -> ok(u.addresses.values.filter { it["remember"]?.asInt == 1 })
            path == "user/addresses" && post -> {
                val address = json(text)
                address.addProperty("id", nextAddress++)
                u.addresses[address["id"].asLong] = address
                ok(address)
            }
            path == "user/addresses" && method == "PUT" -> {
                val address = json(text)
                val id = address["id"]?.asLong
                if (id == null || !u.addresses.containsKey(id))
                    throw fail(404, "NotFound", "Адрес не найден", field("id", "exists", "Адрес не найден"))
                u.addresses[id] = address
                ok(address)
            }
            path == "order" && post -> createOrder(u, json(text), ex.requestHeaders.getFirst("Host"))
            path == "order" && get -> {
                val order = q["order_id"]?.toLongOrNull()?.let { orders[it] }?.takeIf { it.user == u }
                    ?: throw fail(404, "NotFound", "Заказ не найден", field("order_id", "exists", "Заказ не найден"))
                ok(order.json)
            }
            path == "orders" && get -> ok(page(orders.values.filter { it.user == u }.map { it.json }.reversed(), q))
            else -> throw fail(404, "NotFound", "Нет такого метода: $method $path", null)
        }
    }

    private fun requestCode(phone: String?): Reply {
        val d = digits(phone) ?: throw fail(422, "ValidationError", "Неверный номер телефона",
            field("phone", "phone", "Неверный номер телефона"))
        val user = users.getOrPut(d) {
            User(nextUser++, phone!!, Random.nextInt(100000, 1000000)).apply { bonus = seed["welcome_bonus"].asInt }
        }
        val code = "%04d".format(Random.nextInt(10000))
        codes[d] = code
        lastCodes[d] = code
        println("backend: SMS code for +$d: $code")
        return ok(if (user.name == null) mapOf("new" to true) else mapOf("new" to false, "user" to user.json()))
    }

    private fun issueToken(phone: String?, password: String?): Reply {
        val d = digits(phone)
        val user = d?.let { users[it] }
        if (user == null || password == null || codes[d] != password)
            throw fail(422, "ValidationError", "Неверный код", field("password", "code", "Неверный код из СМС"))
        codes.remove(d)
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return ok(mapOf("token" to token))
    }

    private fun updateUser(u: User, q: Map<String, String>): Reply {
        q["birthday"]?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }.parse(it)
            } catch (e: Exception) {
                throw fail(422, "ValidationError", "Неверная дата рождения", field("birthday", "date", "Формат yyyy-MM-dd"))
            }
            u.birthday = it
        }
        q["name"]?.let { u.name = it }
        q["email"]?.let { u.email = it }
        return ok(u.json())
    }

    private fun sendFeedback(user: User?, q: Map<String, String>): Reply {
        val rating = q["rating"]?.toIntOrNull()
        if (rating == null || rating !in 1..5)
            throw fail(422, "ValidationError", "Оценка от 1 до 5", field("rating", "between", "Оценка от 1 до 5"))
        feedback.add(mapOf("user_id" to user?.id, "rating" to rating, "text" to q["text"], "created_at" to now()))
        return ok(null)
    }

    private fun cafesInArea(q: Map<String, String>): Reply {
        val c = listOf("area.left.lat", "area.left.lon", "area.right.lat", "area.right.lon").map {
            q[it]?.toDoubleOrNull() ?: throw fail(422, "ValidationError", "Не задана область", field(it, "required", "Нужно число"))
        }
        val lat = minOf(c[0], c[2])..maxOf(c[0], c[2])
        val lon = minOf(c[1], c[3])..maxOf(c[1], c[3])
        return ok(seed.getAsJsonArray("cafes").filter {
            it.asJsonObject["lat"].asDouble in lat && it.asJsonObject["lon"].asDouble in lon
        })
    }

    private fun paymentPage(parts: List<String>, ex: HttpExchange): Reply {
        val order = parts[1].toLongOrNull()?.let { orders[it] } ?: return Reply(404, "<html><body>Нет такого заказа</body></html>", "text/html; charset=utf-8")
        val paid = order.json["paid"].asBoolean
        if (parts.size == 2) {
            if (!paid) {
                order.json.addProperty("status", 12)
                order.json.addProperty("statusText", statusText(12))
            }
            val host = ex.requestHeaders.getFirst("Host")
            return Reply(302, "", location = "https://$host$PREFIX" + "payment/${parts[1]}/${if (paid) "success" else "fail"}/")
        }
        return Reply(200, "<html><body>Оплата ${if (paid) "прошла" else "не прошла"}</body></html>", "text/html; charset=utf-8")
    }

    /** Order lines priced from the menu: (price + modifier prices) x count, checked against the stock. */
    private class Priced(val menu: JsonObject, val lines: List<Map<String, Any?>>, val need: Map<Long, Int>, val sum: Int)

    private fun price(menuKey: String, body: JsonObject, payload: Boolean): Priced {
        val menu = menus[menuKey] ?: throw fail(422, "ValidationError", "Нет такого кафе", field("cafe_id", "exists", "Нет такого кафе"))
        val index = products(menu)
        val modifiers = menu.getAsJsonArray("modifiers").associateBy { it.asJsonObject["id"].asLong }
        val items = body.getAsJsonArray("products")?.map { it.asJsonObject } ?: listOf()
        if (items.isEmpty()) throw fail(422, "ValidationError", "Корзина пуста", field("products", "required", "Корзина пуста"))
        val errors = LinkedHashMap<String, Any>()
        val need = LinkedHashMap<Long, Int>()
        var sum = 0
        val lines = items.mapIndexedNotNull { i, item ->
            val id = item["id"].asLong
            val count = item["count"].asInt
            val product = index[id]
            val mods = item.getAsJsonArray("modifier_ids")?.filter { !it.isJsonNull }?.map { modifiers[it.asLong] } ?: listOf()
            if (product == null || count < 1 || mods.contains(null)) {
                errors["products.$i"] = rule("exists", "Позиция $id недоступна", null)
                return@mapIndexedNotNull null
            }
            need[id] = (need[id] ?: 0) + count
            sum += (product["price"].asInt + mods.sumOf { it!!.asJsonObject["price"].asInt }) * count
            mapOf(
                "product_id" to id, "count" to count, "discountPercent" to 0, "discountTotal" to 0,
                "title" to product["title"].asString, "image" to product["image_url"], "price" to product["price"].asInt,
                "modifiers" to mods.map {
                    val m = it!!.asJsonObject
                    mapOf("modifier_id" to m["id"].asLong, "title" to m["title"].asString, "price" to m["price"].asInt, "count" to 1)
                })
        }
        for ((id, count) in need) {
            val balance = index.getValue(id)["balance"]?.takeUnless { it.isJsonNull }?.asInt ?: continue
            if (count > balance) {
                val i = items.indexOfFirst { it["id"].asLong == id }
                errors["products.$i.id"] = rule("stock", "Осталось ${index.getValue(id)["title"].asString}: $balance шт.",
                    if (payload) mapOf("productId" to id, "stock" to balance) else null)
            }
        }
        if (errors.isNotEmpty())
            throw fail(422, "ValidationError", "Некоторых позиций нет в нужном количестве", errors)
        return Priced(menu, lines, need, sum)
    }

    private fun orderBonus(body: JsonObject): Reply {
        val cafeId = body.opt("cafe_id")?.asLong
        val priced = price(if (cafeId != null && body.opt("delivery")?.asInt == 0) cafeId.toString() else "delivery", body, true)
        val total = maxOf(0, priced.sum - (body.opt("pay_with_bonus")?.asInt ?: 0))
        return ok(mapOf("total" to total, "bonus" to total * seed["bonus_percent"].asInt / 100))
    }

    private fun createOrder(u: User, body: JsonObject, host: String?): Reply {
        val delivery = (body.opt("delivery")?.asInt ?: 1) == 1
        val payment = body.opt("payment")?.asString
        if (payment !in listOf("CASH", "CARD", "ONLIN"))
            throw fail(422, "ValidationError", "Неизвестный способ оплаты", field("payment", "in", "CASH, CARD или ONLIN"))
        val cafeId = if (delivery) seed["delivery_cafe_id"].asLong else body.opt("cafe_id")?.asLong
        val cafe = seed.getAsJsonArray("cafes").map { it.asJsonObject }.firstOrNull { it["id"].asLong == cafeId }
            ?: throw fail(422, "ValidationError", "Нет такого кафе", field("cafe_id", "exists", "Нет такого кафе"))
        var address: JsonObject? = null
        if (delivery) {
            address = body.opt("address_id")?.let { u.addresses[it.asLong] }
                ?: throw fail(422, "ValidationError", "Не указан адрес доставки", field("address_id", "exists", "Адрес не найден"))
        } else {
            if (cafe["online"].asInt == 0)
                throw fail(422, "CafeNotAnswerError", "Кафе сейчас не принимает заказы, позвоните: ${cafe["phone"].asString}", mapOf("cafe_id" to "Кафе не отвечает"))
            if (payment == "ONLIN" && !cafe["payment_online"].asBoolean)
                throw fail(422, "ValidationError", "Кафе не принимает оплату онлайн", field("payment", "in", "Только наличными"))
        }
        val priced = price(if (delivery) "delivery" else cafeId.toString(), body, false)
        val pay = body.opt("pay_with_bonus")?.asInt ?: 0
        val payLimit = minOf(u.bonus, priced.sum / 4)
        if (pay < 0 || pay > payLimit)
            throw fail(422, "BonusError", "Недостаточно бонусов", mapOf("pay_with_bonus" to "Можно списать не больше $payLimit"))
        val index = products(priced.menu)
        for ((id, count) in priced.need) {
            val product = index.getValue(id)
            product["balance"]?.takeUnless { it.isJsonNull }?.let { product.addProperty("balance", it.asInt - count) }
        }
        val total = priced.sum - pay
        val earned = total * seed["bonus_percent"].asInt / 100
        val online = payment == "ONLIN"
        u.bonus -= pay
        if (!online) u.bonus += earned
        val id = nextOrder++
        val status = if (online) 11 else 0
        val payments = mutableListOf(mapOf("total" to total, "paid" to false, "type" to payment))
        if (pay > 0) payments.add(mapOf("total" to pay, "paid" to true, "type" to "BONUS"))
        val json = gson.toJsonTree(mapOf(
            "id" to id, "total" to total, "bonus" to earned, "status" to status, "statusText" to statusText(status),
            "rating" to null, "paid" to false, "is_delivery" to if (delivery) 1 else 0, "payments" to payments,
            "created_at" to now(), "cafe" to cafe, "products" to priced.lines, "address" to address,
            "timeout_at" to body.opt("timeout_at"), "comment" to body.opt("comment")
        )).asJsonObject
        orders[id] = Order(u, json, earned)
        return ok(
            if (online) mapOf("id" to id, "url" to "https://${host ?: "127.0.0.1:34180"}${PREFIX}payment/$id/")
            else mapOf("id" to id, "total" to total, "bonus" to earned, "status" to status)
        )
    }

    private fun statusText(status: Int) = when (status) {
        0 -> "Новый"
        11 -> "Ждёт оплаты"
        12 -> "Ошибка оплаты"
        else -> ""
    }

    private fun products(menu: JsonObject): Map<Long, JsonObject> {
        val out = HashMap<Long, JsonObject>()
        fun walk(node: JsonObject) {
            if (node.has("price")) out[node["id"].asLong] = node
            for (key in listOf("menu", "children", "products")) node.getAsJsonArray(key)?.forEach { walk(it.asJsonObject) }
        }
        walk(menu)
        return out
    }

    private fun page(items: List<Any>, q: Map<String, String>): Map<String, Any> {
        val totalPage = maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE)
        val page = (q["page"]?.toIntOrNull() ?: 1).coerceIn(1, totalPage)
        return mapOf(
            "data" to items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE), "page" to page,
            "next" to (page < totalPage), "totalPage" to totalPage, "totalItems" to items.size
        )
    }

    private fun digits(phone: String?): String? {
        val d = phone?.filter { it.isDigit() } ?: return null
        val n = if (d.length == 11 && d[0] == '8') "7" + d.substring(1) else d
        return n.takeIf { it.length == 11 && it[0] == '7' }
    }

    private fun params(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

    private fun json(text: String) = JsonParser().parse(text).asJsonObject

    private fun JsonObject.opt(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun rule(rule: String, message: String, payload: Map<String, Any>?) =
        listOf(mapOf("rule" to rule, "message" to message, "payload" to payload))

    private fun field(key: String, rule: String, message: String) = mapOf(key to rule(rule, message, null))

    private fun envelope(error: String, msg: String, data: Any?) =
        gson.toJson(mapOf("error" to error, "msg" to msg, "data" to data))

    private fun ok(data: Any?) = Reply(200, envelope("", "", data))

    private fun fail(code: Int, error: String, msg: String, data: Any?) = Fail(Reply(code, envelope(error, msg, data)))
}
