package app.storage

import app.analytics.AnalyticsTracker
import app.cgm.CgmValueEntity
import app.realmconvert.RealmMapper
import app.storage2.RealmProvider
import app.storage2.RealmRepository
import config.BuildConfigProvider
import encryption.EncryptionKeyProvider
import io.realm.Realm
import io.realm.RealmObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/** CGM readings stored through RealmRepository (Realm stand-in) and found again by time. */
@RunWith(RobolectricTestRunner::class)
class RealmGlucoseReadingRepositoryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun storesReadingsAndFindsThemByTime() {
        Realm.init(RuntimeEnvironment.getApplication())
        val key = object : EncryptionKeyProvider {
            override fun getKey() = ByteArray(64) { it.toByte() }
            override fun isKeyMissing() = false
        }
        val provider = RealmProvider(key, BuildConfigProvider(), AnalyticsTracker())
        val repository = RealmGlucoseReadingRepository(RealmRepository(provider, ReadingMapper, AnalyticsTracker()))
        fun at(minute: Int) = ZonedDateTime.of(2024, 5, 1, 10, minute, 0, 0, ZoneId.systemDefault())
        fun reading(minute: Int, value: Double) = CgmValueEntity(at(minute).toOffsetDateTime().toString(), value, 1, null, listOf(0))

        repository.saveAll(arrayListOf(reading(0, 110.0), reading(10, 130.0), reading(5, 120.0)))
        repository.saveAll(arrayListOf(reading(5, 125.0))) // same timestamp (primary key): replaces

        assertEquals(listOf(125.0, 130.0), repository.findBetween(at(2), at(10)).map { it.value })
        assertEquals(listOf(110.0, 125.0, 130.0), repository.findBetween(at(0), at(59)).map { it.value })
        assertEquals(125.0, repository.findAt(at(7)).value, 0.0)
    }

    /** CgmValueEntity <-> GlucoseReading, as DtoMapper's first mapping does (DtoMapper is not in the build yet). */
    private object ReadingMapper : RealmMapper<CgmValueEntity> {
        override fun toRealm(from: CgmValueEntity, to: RealmObject?): RealmObject = GlucoseReading().apply {
            id = from.timestamp
            timestampDate = Date.from(ZonedDateTime.parse(from.timestamp).toInstant())
            value = from.value
            flags = from.datasource
            averageValue = from.cgmTrend
        }

        override fun fromRealm(from: RealmObject): CgmValueEntity = (from as GlucoseReading).let {
            CgmValueEntity(it.id, it.value ?: 0.0, it.flags ?: 0, it.averageValue, null)
        }
    }
}
