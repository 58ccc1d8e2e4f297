/*
 * Derives a first name and a surname from a user's display name by splitting on single spaces; an
 * empty display name gives empty strings for both.
 */
package ru.lannera.trainer.fit.repository.server

import ru.lannera.trainer.fit.repository.dto.UserDto

class UserPersonalInfoDto(private val userDto: UserDto) {

    fun getFirstName(): String = if (userDto.displayName.isNotEmpty()) {
        userDto.displayName.split(" ").let { name -> if (name.isNotEmpty()) name[0] else userDto.displayName }
    } else ""

    fun getSurname(): String = if (userDto.displayName.isNotEmpty()) {
        // Everything after the first word, rejoined with spaces: "A B C" gives "B C", and a
        // one-word name gives "".
        userDto.displayName.split(" ").let { name -> if (name.isNotEmpty()) name.drop(1).joinToString(" ") else userDto.displayName }
    } else ""
}
