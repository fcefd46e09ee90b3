/*
 * Checks the generated data-binding mapper. Each of its 22 layout ids yields a binding class named
 * after the layout, a view whose tag names another layout is rejected with a message, and an
 * untagged view fails. Its only dependency is the base adapters mapper.
 */
package com.zenbezo.hairclipper

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl as BaseAdaptersMapper
import com.lockerroom.hair.clipper.soundapp.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()
    private fun inflate(layoutId: Int) = LayoutInflater.from(context).inflate(layoutId, null)

    @Test
    fun eachLayoutGetsItsOwnBinding() {
        val table = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        assertEquals(22, table.size())
        for (i in 0 until table.size()) {
            val layoutId = table.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            val binding = mapper.getDataBinder(null, inflate(layoutId), layoutId)
            // Capitalises each underscore-separated part, so activity_main becomes
            // ActivityMainBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun wrongOrMissingTagsAndUnknownLayouts() {
        val wrong = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, inflate(R.layout.item_bald), R.layout.activity_main)
        }
        // A view's tag is its own layout's name plus _0, so an item_bald view passed as
        // activity_main fails, and the message names both.
        assertEquals("The tag for activity_main is invalid. Received: layout/item_bald_0", wrong.message)
        val untagged = View(context)
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, untagged, R.layout.item_bald)
        }.message)
        // This layout inflates, but the mapper gives null for it rather than throwing.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.dialog_internet), R.layout.dialog_internet))
        // The array overload gives null for an empty array and for a correctly tagged item_bald
        // view, but throws for an untagged view.
        assertNull(mapper.getDataBinder(null, arrayOf(), R.layout.item_bald))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf(untagged), R.layout.item_bald) }
        assertNull(mapper.getDataBinder(null, arrayOf(inflate(R.layout.item_bald)), R.layout.item_bald))
        assertTrue(mapper.collectDependencies().single() is BaseAdaptersMapper)
    }
}
