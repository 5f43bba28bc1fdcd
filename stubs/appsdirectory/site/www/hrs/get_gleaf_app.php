{"success":1,"app_list":[
{"app_name":"Photo Pattern Lock","p_name":"com.leaf.photo.pattern","icon_url":"http://appsdirectory.example/icons/pattern.png"},
{"app_name":"Example Notes","p_name":"com.example.notes","icon_url":"http://appsdirectory.example/icons/notes.png"},
{"app_name":"Example Weather","p_name":"com.example.weather","icon_url":"http://appsdirectory.example/icons/weather.png"}
]}
